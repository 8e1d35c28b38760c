package app.threadcontext

// A marker object known by its name.
class ThreadSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
