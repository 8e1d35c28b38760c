/*
 * Holds the views of one inclusion row: the root layout, its icon and its text.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of list_item_inclusion (an icon and a text), built by InclusionAdapter. */
public final class PersonalisedOnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View icon;
    public final TextView text;

    public PersonalisedOnboardingBinding(ConstraintLayout root, View icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    /**
     * Returns the same root that was passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
