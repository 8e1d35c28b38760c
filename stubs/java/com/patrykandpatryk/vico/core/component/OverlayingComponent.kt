// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component

/** Draws inner over outer, inset by innerPaddingAllDp. */
open class OverlayingComponent(val outer: Component, val inner: Component, val innerPaddingAllDp: Float = 0f) : Component()
