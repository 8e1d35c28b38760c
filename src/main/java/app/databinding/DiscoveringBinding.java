/*
 * Base binding for a discovering screen that exposes two text views and an animated image view,
 * all fixed at construction and observing no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DiscoveringBinding extends ViewDataBinding {

  /**
   * Arguments arrive as place text, discovering text, image, the order in which
   * DiscoveringBindingImpl passes slots 3, 4 and 2.
   */
  public DiscoveringBinding(Object _bindingComponent, View _root,
      TextView discoveringPlaceTxt, TextView discoveringTxt, ImageView imgAnim) {
    super(_bindingComponent, _root, 0);
    this.placeText = discoveringPlaceTxt;
    this.discoveringText = discoveringTxt;
    this.imageAnim = imgAnim;
  }

  public final TextView discoveringText;

  public final TextView placeText;

  public final ImageView imageAnim;
}
