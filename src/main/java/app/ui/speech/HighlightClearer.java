/*
 * Single-method callback; HiltFragment calls clear() on its generated component once, on first
 * attach.
 */
package app.ui.speech;

public interface HighlightClearer {
    void clear();
}
