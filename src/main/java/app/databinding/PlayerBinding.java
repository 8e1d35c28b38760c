/*
 * Binds the player sheet to one Expanded flag: the text view in slot 1 shows only while Expanded
 * is true. setExpanded, and setVariable with id 25, store the value, mark bit 0x1 and request a
 * rebind. executeBindings snapshots and clears the bits under lock, then sets that view's
 * visibility. The constructor maps eleven slots and passes slots 0 and 3 to 10 to the parent while
 * keeping slot 1 itself. Its invalidateAll call makes sure one first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public final class PlayerBinding extends PlayerSheetBinding {
  /**
   * Maps ids of views without expressions to slots 2 to 10 of the eleven; slots 0 and 1 are found
   * by their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means Expanded changed and 0x2 means rebind everything; -1 keeps bindings pending
   * until the first pass.
   */
  public long mDirtyFlags = -1L;

  // views
  public final TextView mboundView1;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.view2, 2);
    sparseIntArray.put(R.id.progress_grid, 3);
    sparseIntArray.put(R.id.title_txt, 4);
    sparseIntArray.put(R.id.explainer_txt, 5);
    sparseIntArray.put(R.id.cardView2, 6);
    sparseIntArray.put(R.id.player_view, 7);
    sparseIntArray.put(R.id.forward_view, 8);
    sparseIntArray.put(R.id.back_view, 9);
    sparseIntArray.put(R.id.continue_btn, 10);
  }

  public PlayerBinding(
      final DataBindingComponent _bindingComponent, final View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
  }

  private PlayerBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
    super(_bindingComponent, _root, (android.view.View) _bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0], (android.widget.Button) _bindings[10], (android.widget.TextView) _bindings[5], (android.view.View) _bindings[8], (androidx.media3.ui.PlayerView) _bindings[7], (uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView) _bindings[3], (android.widget.TextView) _bindings[4]
        );
    // mapBindings has already read the layout tags of the tagged views, so they are cleared to
    // free the view tag.
    this.container.setTag(null);
    // views
    this.mboundView1 = (android.widget.TextView)_bindings[1];
    this.mboundView1.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // runs execute pending bindings
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The 0x2 bit alone passes the 0x3 mask, so a full rebind also reapplies Expanded.
      mDirtyFlags = 2;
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
  public final boolean setVariable(final int variableId, final Object variable) {
    // Only id 25 is accepted here. A value of another type throws ClassCastException, and any
    // other id returns false.
    if (25 == variableId) {
      setExpanded((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setExpanded(final Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together lets a setExpanded call made during binding leave a
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Boolean Expanded = this.mExpanded;
    int expandedViewVISIBLEGone = 0;
    boolean expanded = false;

    if ((dirtyFlags & 0x3L) != 0) {

                        // A null Expanded unboxes to false. For example, true gives 0 (VISIBLE),
                        // while false or null gives 8 (GONE), which also removes the view's space.
                        expanded = safeUnbox(Expanded);
                if((dirtyFlags & 0x3L) != 0) {
                        if(expanded) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                // These bits only mark the chosen branch in the local copy and are
                                // not read again.
                                dirtyFlags |= 0x4L;
                        }
                }

                // read expanded ? View.VISIBLE : View.GONE
        expandedViewVISIBLEGone = (expanded) ? (0) : (8);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      this.mboundView1.setVisibility(expandedViewVISIBLEGone);
    }
  }
}
