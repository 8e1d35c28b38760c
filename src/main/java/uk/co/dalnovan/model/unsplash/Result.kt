package uk.co.dalnovan.model.unsplash

/** One photo of an Unsplash search result. */
data class Result(
        val urls: Urls,
        val user: User,
        val tags: List<Tag>
)
