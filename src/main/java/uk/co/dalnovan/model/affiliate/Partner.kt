/*
 * Describes an affiliate partner: logo, name, title and description are resource ids, while url
 * and imgUrl are plain strings.
 */
package uk.co.dalnovan.model.affiliate

import uk.co.dalnovan.R

data class Partner(
    val logo: Int,
    val name: Int,
    val url: String,
    val title: Int,
    val description: Int,
    val imgUrl: String? = null
) {
        companion object {
            /**
             * Builds a Partner with the Amazon logo and name fixed, passing the other values
             * through.
             */
            fun amazon(url: String, title: Int, description: Int, img: String?) =
                Partner(
                    logo = R.drawable.ic_amazon,
                    name = R.string.amazon,
                    url = url,
                    title,
                    description,
                    img
                )
        }
}
