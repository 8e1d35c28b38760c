/*
 * The top level of a translation reply, which nests TranslationData under data.
 */
package uk.co.dalnovan.model.translation

data class TranslateResponse(val data: TranslationData)
