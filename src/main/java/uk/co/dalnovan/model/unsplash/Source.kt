package uk.co.dalnovan.model.unsplash

/** Where a tag comes from: an Unsplash topic or category. */
data class Source(
        val title: String?,
        val description: String?
)
