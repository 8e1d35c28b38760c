/*
 * Holds the list of Translation results under translations.
 */
package uk.co.dalnovan.model.translation

data class TranslationData(val translations: List<Translation>)
