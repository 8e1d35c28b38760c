/*
 * Inflates fragment_nearby_plans and keeps its LinearLayout root, the plans RecyclerView and the
 * dismiss button. inflate attaches the root only when asked, and the private constructor finds
 * both children by id once.
 */
package uk.co.dalnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;

/** View binding of fragment_nearby_plans (NearbyPlanFragment: the plan list and its dismiss button). */
public final class FragmentNearbyPlansBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView plansRecycler;
    public final MaterialButton dismissBtn;

    /**
     * Both lookups are unchecked, so an id absent from the layout leaves its field null.
     */
    private FragmentNearbyPlansBinding(View root) {
        this.root = (LinearLayout) root;
        this.plansRecycler = root.findViewById(R.id.plans_recycler);
        this.dismissBtn = root.findViewById(R.id.dismiss_btn);
    }

    public static FragmentNearbyPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent's layout params apply. The explicit addView
        // below then attaches the view only on request.
        View view = inflater.inflate(R.layout.fragment_nearby_plans, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentNearbyPlansBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
