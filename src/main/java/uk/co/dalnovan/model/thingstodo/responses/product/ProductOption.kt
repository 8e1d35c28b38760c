/*
 * Describes one product option by its code, title, description and language guides.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class ProductOption(
    val description: String,
    val languageGuides: List<LanguageGuide>,
    val productOptionCode: String,
    val title: String
)
