package common

/** Process-wide state of the app's screens. */
object AppState {
    /** Set to 1 once MainActivity has its content. */
    var mainActivityState = 0
}
