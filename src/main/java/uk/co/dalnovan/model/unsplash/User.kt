package uk.co.dalnovan.model.unsplash

/** The photographer of an Unsplash photo. */
data class User(
        val name: String,
        val links: Links
)
