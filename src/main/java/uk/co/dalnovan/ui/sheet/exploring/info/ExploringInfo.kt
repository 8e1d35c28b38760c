package uk.co.dalnovan.ui.sheet.exploring.info

/**
 * One status chip of the exploring sheet (written from its callers, ExploringFragment and
 * InfoClickHandler): its text, an optional severity and an optional tag a click handler matches.
 */
data class ExploringInfo(
    @JvmField val text: String,
    @JvmField val severity: Severity? = null,
    @JvmField val tag: String? = null
) {
    enum class Severity { Error, Warning }
}
