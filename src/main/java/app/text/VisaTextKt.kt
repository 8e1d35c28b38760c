package app.text

/**
 * Missing from the tree; written from its caller (VisaRepo): the day limit of a visa answer such
 * as "90", null for a worded answer such as "visa required".
 */
fun formatVisaText(visa: String): Int? = visa.toIntOrNull()
