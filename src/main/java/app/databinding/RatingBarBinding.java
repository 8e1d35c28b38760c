/*
 * Base data binding for a rating block holding a title, rating bar, summary text, recycler and
 * footer text, set once at construction with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RatingBarBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  public final TextView titleText;

  public final RatingBar ratingBar;

  public final TextView summaryText;

  public final RecyclerView recyclerView;

  public final TextView footerText;

  /**
   * Argument names differ from the fields: ratingLblTxt becomes summaryText and ratingActionBtn
   * becomes footerText.
   */
  public RatingBarBinding(Object _bindingComponent, View _root,
      TextView ratingTitleText, RatingBar ratingBar, TextView ratingLblTxt, RecyclerView recycler,
      TextView ratingActionBtn) {
    super(_bindingComponent, _root, 0);
    this.titleText = ratingTitleText;
    this.ratingBar = ratingBar;
    this.summaryText = ratingLblTxt;
    this.recyclerView = recycler;
    this.footerText = ratingActionBtn;
  }
}
