/*
 * Binds an Inclusion and a visible flag to a list item. Each typed setter stores its value, sets
 * its dirty bit, notifies the property and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose masks hit. The description is
 * parsed as HTML, trimmed and made into a bullet spannable for titleText, and the title goes to
 * titleText2. The visibilities of the divider and titleText follow hasDescription and visible.
 * Bits above 0x4 live only within one pass and record which branch a condition took.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.text.StringsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.tour.model.Inclusion;

public final class InclusionItemBindingImpl extends InclusionItemBinding  {

    /**
     * Only icon_view is located by id, into slot 4, which reaches the superclass as a plain View.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.icon_view, 4);
    }

    // Dirty bits: 0x1 visible, 0x2 inclusion, 0x4 full rebind.
    public long dirtyFlags = -1L;
    public final View divider2;
    public final TextView titleText2;
    public InclusionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 and 2 are text views, 3 is the divider and
        // 4 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private InclusionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider2 = (View) bindings[3];
        this.divider2.setTag(null);
        // Slot 1 also goes to the superclass above, so titleText2 and that superclass field share
        // one TextView.
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4, the full-rebind bit, lies inside both masks used in executeBindings (7 and
                // 6), so the next pass updates every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }
    @Override
    public final void setInclusion(Inclusion Inclusion) {
        this.inclusion = Inclusion;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter that runs during this pass
            // mark a fresh bit for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        Inclusion inclusion = this.inclusion;
        long visibleFlags = flags & 7L;
        boolean isVisible;
        // Mask 7 is visible, inclusion or full rebind; safeUnbox turns a null visible into false.
        if (visibleFlags != 0L) {
            isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0L) {
                if (isVisible) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
        } else {
            isVisible = false;
        }
        long inclusionFlags = flags & 6L;
        int gone = 8;
        String inclusionTitle = null;
        boolean inclusionHasDescription;
        int dividerVisibility;
        String inclusionDescription;
        // Mask 6 is inclusion or full rebind. A null inclusion leaves the title and description
        // null and hasDescription false, so the divider gets 8 (GONE).
        if (inclusionFlags != 0L) {
            if (inclusion != null) {
                inclusionTitle = inclusion.getTitle();
                inclusionHasDescription = inclusion.getHasDescription();
                inclusionDescription = inclusion.getDescription();
            } else {
                inclusionDescription = null;
                inclusionHasDescription = false;
            }
            if (inclusionFlags != 0L) {
                if (inclusionHasDescription) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
            dividerVisibility = inclusionHasDescription ? 0 : 8;
        } else {
            inclusionDescription = null;
            inclusionTitle = null;
            dividerVisibility = 0;
            inclusionHasDescription = false;
        }
        // When visible is true (0x40), hasDescription is read from the inclusion even if mask 6
        // missed. A pass where only visible changed still needs that value for the text
        // visibility.
        if ((0x40L & flags) != 0L) {
            if (inclusion != null) {
                inclusionHasDescription = inclusion.getHasDescription();
            }
            if ((flags & 6L) != 0L) {
                if (inclusionHasDescription) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
        }
        long textFlags = flags & 7L;
        int textVisibility;
        if (textFlags != 0L) {
            // titleText shows only when visible and hasDescription are both true. For example,
            // visible true with no description gives 8 (GONE), and visible false gives 8 whatever
            // the inclusion holds.
            if (!isVisible) {
                inclusionHasDescription = false;
            }
            if (textFlags != 0L) {
                flags |= inclusionHasDescription ? 16L : 8L;
            }
            textVisibility = inclusionHasDescription ? 0 : gone;
        } else {
            textVisibility = 0;
        }
        if ((flags & 7L) != 0L) {
            this.titleText.setVisibility(textVisibility);
        }
        if ((flags & 6L) != 0L) {
            TextView textView = this.titleText;
            // A null description skips setText, so the view keeps its earlier text and only its
            // visibility changes.
            if (inclusionDescription != null) {
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY; trimming removes leading and trailing
                // whitespace before the bullet spans are applied.
                Spanned spanned = Html.fromHtml(inclusionDescription, 0);
                textView.setText(ViewBindingsKt.toBulletSpannable(StringsKt.trim(spanned)));
            }
            this.divider2.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.titleText2, inclusionTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the adapters call the typed setters.
        return false;
    }
}
