/*
 * Binds a list of discoveries to a section with a container, a title, an expandable list and a
 * "view all" button. setDiscoveries stores the list and marks it dirty. When the rebind runs,
 * executeBindings reads the list size once and uses it to set the button text, the button's
 * visibility and the container's visibility. A long bit mask guarded by this object's lock records
 * what changed between the setter and the rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public final class DiscoveredListBinding extends DiscoveriesBinding {
    /**
     * Views with these ids fill slots 2 and 3 of the four-slot array that mapBindings builds; the
     * other slots come from the views' binding tags.
     */
    public static final SparseIntArray idToIndex;
    static {

        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title_txt, 2);
        idToIndex.put(R.id.discovered_list, 3);
    }
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the first pass; bit
     * 0x1 marks a new list and 0x2 a full invalidation.
     */
    public long dirtyFlags = -1;

    public DiscoveredListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private DiscoveredListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ExpandableRecyclerView) bindings[3], (LinearLayout) bindings[0]
                , (TextView) bindings[2], (Button) bindings[1]);
        // Clearing the binding tags and tagging root with this binding lets
        // DataBindingUtil.getBinding find it; invalidateAll then schedules the first bind.
        container.setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public final void setDiscoveries(List<Discovery> discoveries) {
        // The field is written outside the lock and only the flag update is synchronized; property
        // id 22 is then announced to registered callbacks.
        this.discoveries = discoveries;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the fragment calls setDiscoveries.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String actionButtonAndroidStringViewAll = null;
        int discoveriesSizeGt3Visibility = 0;
        int discoveriesSizeEq0Visibility = 0;
        List<Discovery> discoveries = this.discoveries;


        if ((dirtyFlags & 0x3L) != 0) {
                // A null list counts as size 0. Example: five discoveries give the view_all text
                // formatted with 5, a visible button because 5 > 3, and a visible container; an
                // empty or null list hides both the container and the button.
                int discoveriesSize = 0;
                if(discoveries != null) {
                    // read discoveries.size()
                    discoveriesSize = discoveries.size();
                }
                // read actionButton.getResources()
                Resources resources = actionButton.getResources();
                // read actionButton.getResources().getString(R.string.view_all, discoveries.size())
                actionButtonAndroidStringViewAll = resources.getString(R.string.view_all, Integer.valueOf(discoveriesSize));
                // read (discoveries.size()) > (3)
                boolean discoveriesSizeGt3 = discoveriesSize > 3;
                // read (discoveries.size()) == (0)
                boolean discoveriesSizeEq0 = discoveriesSize == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(discoveriesSizeGt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(discoveriesSizeEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // (discoveries.size()) > (3) ? View.VISIBLE : View.GONE
                discoveriesSizeGt3Visibility = discoveriesSizeGt3 ? 0 : 8;
                // (discoveries.size()) == (0) ? View.GONE : View.VISIBLE
                discoveriesSizeEq0Visibility = discoveriesSizeEq0 ? 8 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(discoveriesSizeEq0Visibility);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonAndroidStringViewAll);
            this.actionButton.setVisibility(discoveriesSizeGt3Visibility);
        }
    }
}
