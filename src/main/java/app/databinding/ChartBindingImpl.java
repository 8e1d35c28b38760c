/*
 * Binds the chart card to a single Busy flag. While busy, the stats layout is hidden and the
 * progress bar is shown; otherwise the reverse. setBusy marks dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock, and sets the two
 * visibilities only when the Busy bit or the full-rebind bit 0x2 is set. The constructor finds the
 * views once through the id-to-slot table, and its invalidateAll call makes sure one first pass
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.patrykandpatryk.vico.view.chart.ChartView;

import uk.co.dalnovan.R;

public final class ChartBindingImpl extends ChartBinding {

  /**
   * Maps layout ids of views that have no binding expressions to their index in the eleven-entry
   * array from mapBindings; indexes 0 to 2 are absent because those views are found by their
   * layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means Busy changed and 0x2 means rebind everything; starting at -1 keeps
   * hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.title_txt, 3);
    sparseIntArray.put(R.id.bar_chart, 4);
    sparseIntArray.put(R.id.total_txt, 5);
    sparseIntArray.put(R.id.total_sub_txt, 6);
    sparseIntArray.put(R.id.per_day_txt, 7);
    sparseIntArray.put(R.id.per_day_sub_txt, 8);
    sparseIntArray.put(R.id.style_txt, 9);
    sparseIntArray.put(R.id.see_breakdown_btn, 10);
  }

  public ChartBindingImpl(
      final DataBindingComponent _bindingComponent, final View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
  }

  private ChartBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
    super(_bindingComponent, _root, (com.patrykandpatryk.vico.view.chart.ChartView) _bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1], (android.widget.LinearLayout) _bindings[0], (android.widget.TextView) _bindings[7], (android.widget.ProgressBar) _bindings[2], (com.google.android.material.button.MaterialButton) _bindings[10], (android.widget.TextView) _bindings[9], (android.widget.TextView) _bindings[6], (android.widget.TextView) _bindings[5]
        );
    // views
    this.statsLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    // Tagging the root with this binding lets the framework return this same binding for the root
    // view later.
    _root.setTag(R.id.dataBinding, this);
    // runs execute pending bindings
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the 0x2 bit alone passes the 0x3 mask in executeBindings
      // and so already covers a Busy change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setBusy(final Boolean Busy) {
    this.mBusy = Busy;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setter that runs during binding
    // leaves a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Boolean Busy = this.mBusy;
    int busyViewINVISIBLEVisible = 0;
    int busyViewVISIBLEGone = 0;
    boolean busy = false;

    if ((dirtyFlags & 0x3L) != 0) {

                        // A null Busy unboxes to false, so the stats show and the progress bar is
                        // gone until Busy is set true.
                        busy = safeUnbox(Busy);
                if((dirtyFlags & 0x3L) != 0) {
                        if(busy) {
                                // These bits only record the chosen branch in the local copy;
                                // nothing after this reads them.
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                }

                // read busy ? View.INVISIBLE : View.VISIBLE
        busyViewINVISIBLEVisible = (busy) ? (4) : (0);
                // read busy ? View.VISIBLE : View.GONE
        busyViewVISIBLEGone = (busy) ? (0) : (8);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      this.statsLayout.setVisibility(busyViewINVISIBLEVisible);
      // For Busy = true the stats layout gets INVISIBLE (4), which keeps its space in the layout,
      // and the progress bar VISIBLE (0); for false the stats get VISIBLE and the bar GONE (8).
      this.progressBar.setVisibility(busyViewVISIBLEGone);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
