/*
 * Holds the container, label, progress indicator and value text of one progress row. The two
 * constructors take the same four views in different orders, and each records its order in
 * layoutMode. getContainer returns the same container whatever layoutMode holds.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressRowHolder {

  public final LinearLayout container;

  public final TextView label;

  public final LinearProgressIndicator progressIndicator;

  public final TextView valueText;

  public final int layoutMode;

  /**
   * Takes the indicator before the label and sets layoutMode to 0. Java picks between the
   * constructors by the argument types.
   */
  public ProgressRowHolder(LinearLayout container, LinearProgressIndicator progressIndicator, TextView label, TextView valueText) {
    this.layoutMode = 0;
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.label = label;
    this.valueText = valueText;
  }

  /**
   * Takes the label before the indicator and sets layoutMode to 1.
   */
  public ProgressRowHolder(LinearLayout container, TextView label, LinearProgressIndicator progressIndicator, TextView valueText) {
    this.layoutMode = 1;
    this.container = container;
    this.label = label;
    this.progressIndicator = progressIndicator;
    this.valueText = valueText;
  }

  public final LinearLayout getContainer() {
    switch (layoutMode) {
      case 0:
        return container;
      default:
        return container;
    }
  }
}
