package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of a list section (fragment_mini_accommodations): a title, a horizontal list and a
 * "view all" button. Written from MiniAccommodationsFragment, which builds it from the views it
 * finds; variant is the merged bindings' layout number (0 here).
 */
public final class ListSectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recycler;
    public final TextView title;
    public final MaterialButton actionButton;
    public final int variant;

    public ListSectionBinding(LinearLayout root, RecyclerView recycler, TextView title, MaterialButton actionButton, int variant) {
        this.root = root;
        this.recycler = recycler;
        this.title = title;
        this.actionButton = actionButton;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
