package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_mini_disease (written from MiniDiseaseFragment, its caller): the root,
 * the diseases holder and list, the title and the "view all" button, and the layout variant.
 */
public final class MiniDiseaseBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout diseasesHolder;
    public final RecyclerView diseasesRecycler;
    public final TextView stopsTxt;
    public final MaterialButton viewAllBtn;
    public final int variant;

    public MiniDiseaseBinding(ConstraintLayout rootView, LinearLayout diseasesHolder, RecyclerView diseasesRecycler,
            TextView stopsTxt, MaterialButton viewAllBtn, int variant) {
        this.rootView = rootView;
        this.diseasesHolder = diseasesHolder;
        this.diseasesRecycler = diseasesRecycler;
        this.stopsTxt = stopsTxt;
        this.viewAllBtn = viewAllBtn;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
