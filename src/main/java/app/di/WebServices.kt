package app.di

/**
 * The webservices.url setting (a system property) points every web-service URL at the local
 * replacement server (stubs/java/webservices), which serves each host under its own path; without
 * the setting the real URL is used.
 */
fun webServiceUrl(url: String): String {
    val local = System.getProperty("webservices.url") ?: return url
    val rest = url.substringAfter("://")
    return local.trimEnd('/') + "/" + rest + if (rest.contains('/')) "" else "/"
}
