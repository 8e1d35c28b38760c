/*
 * Abstract binding for the fragment_edit_activity layout: twelve typed view references plus title,
 * subtitle, viewModel and a nullable list of PieData items, with the setters left to a concrete
 * subclass. inflate builds the binding through ViewDataBinding.inflateInternal using
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import pie.PieData;
import uk.co.dalnovan.ui.map.MapViewModel;

public abstract class FragmentEditActivityBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final FrameLayout chartFrame;

  /**
   * emptyGroup is a ConstraintLayout Group, so setting its visibility shows or hides all of its
   * referenced views together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * These variable fields are nullable and public; the concrete setters are where they are written
   * and a rebind is scheduled.
   */
  @Nullable
  public String title;

  @Nullable
  public String subtitle;

  @Nullable
  public MapViewModel viewModel;

  @Nullable
  public List<PieData> items;

  public FragmentEditActivityBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final ImageView mapIcon,
      @NonNull final ConstraintLayout container, @NonNull final ImageButton closeButton,
      @NonNull final TextView titleLabel, @NonNull final TextView subtitleLabel,
      @NonNull final FrameLayout chartFrame, @NonNull final Group emptyGroup,
      @NonNull final LinearLayout legendLayout, @NonNull final TextView valueText,
      @NonNull final TextView unitText, @NonNull final TextView labelText,
      @NonNull final FrameLayout footerFrame) {
    // One local observable field slot is reserved for the concrete subclass.
    super(_bindingComponent, _root, 1);
    this.mapIcon = mapIcon;
    this.container = container;
    this.closeButton = closeButton;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.chartFrame = chartFrame;
    this.emptyGroup = emptyGroup;
    this.legendLayout = legendLayout;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.footerFrame = footerFrame;
  }

  /**
   * The setters are abstract, so a caller needs the concrete subclass for any of these values to
   * reach the views.
   */
  public abstract void setTitle(@Nullable final String title);

  public abstract void setSubtitle(@Nullable final String subtitle);

  public abstract void setViewModel(@Nullable final MapViewModel viewModel);

  public abstract void setItems(@Nullable final List<PieData> items);

    /** Inflates fragment_edit_activity.xml; its root carries the layout tag the data binding mapper reads. */
    public static FragmentEditActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing DataBindingUtil's default component means that an app-wide DataBindingComponent,
        // if one was set, also reaches the binding created here.
        return (FragmentEditActivityBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_edit_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
