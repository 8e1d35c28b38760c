package app.location.utils

/**
 * Missing from the tree; written from its callers (WikiRepo, LandmarkRepo compare titles with it):
 * 1 for equal titles, falling toward 0 as more letters must change, ignoring case
 * (1 - Levenshtein distance / length of the longer title).
 */
fun similarity(a: String, b: String): Double {
    val s = a.lowercase()
    val t = b.lowercase()
    val longer = maxOf(s.length, t.length)
    if (longer == 0) return 1.0
    var previous = IntArray(t.length + 1) { it }
    for (i in 1..s.length) {
        val current = IntArray(t.length + 1)
        current[0] = i
        for (j in 1..t.length) {
            val cost = if (s[i - 1] == t[j - 1]) 0 else 1
            current[j] = minOf(current[j - 1] + 1, previous[j] + 1, previous[j - 1] + cost)
        }
        previous = current
    }
    return 1.0 - previous[t.length].toDouble() / longer
}
