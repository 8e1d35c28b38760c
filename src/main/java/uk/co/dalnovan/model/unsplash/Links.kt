package uk.co.dalnovan.model.unsplash

/** html is the photographer's profile page. */
data class Links(
        val html: String
)
