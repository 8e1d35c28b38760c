/*
 * Describes an image with size variants and picks the widest variant's URL.
 */
package uk.co.dalnovan.model.thingstodo.responses.shared

data class Image(
    val caption: String?,
    val imageSource: String,
    val isCover: Boolean,
    val variants: List<Variant>,
){
    val highestQualityImage: String?
        get() {
            var best: Variant? = null
            for (v in variants) {
                // Ties keep the first widest variant, and an empty list gives null.
                if (best == null || best.width < v.width) {
                    best = v
                }
            }
            return best?.url
        }
}
