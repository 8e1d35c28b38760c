package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.ui.common.custom.ExpandableGridView;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.profile.ProfileViewModel;

/**
 * Base binding for the profile content layout, with three included BigStatBinding sections and a
 * ProfileViewModel.
 */
public abstract class ProfileContentBinding extends ViewDataBinding {
   public static final int NONE;
   public final LinearLayout container;
   public final TextView nameText;
   public final ExpandableGridView gridView;
   public final TextView bioText;
   public final MaterialButton editButton;
   public final MaterialButton shareButton;
   public final BigStatBinding firstSection;
   public final BigStatBinding secondSection;
   public final BigStatBinding thirdSection;
   public final ExpandableRecyclerView primaryRecycler;
   public final ExpandableRecyclerView secondaryRecycler;
   public final TextView titleText;
   public ProfileViewModel mViewModel;

   static {
      NONE = 0;
   }

   /**
    * The constructor parameter order differs from the field declaration order. Match the arguments
    * by type and name.
    */
   public ProfileContentBinding(Object bindingComponent, View root, ExpandableRecyclerView primaryRecycler, TextView titleText, ExpandableGridView gridView, BigStatBinding firstSection, LinearLayout container, BigStatBinding secondSection, ExpandableRecyclerView secondaryRecycler, TextView nameText, TextView bioText, MaterialButton editButton, MaterialButton shareButton, BigStatBinding thirdSection) {
      // 6 is the number of observed field slots reserved for the concrete binding.
      super(bindingComponent, root, 6);
      this.primaryRecycler = primaryRecycler;
      this.titleText = titleText;
      this.gridView = gridView;
      this.firstSection = firstSection;
      this.container = container;
      this.secondSection = secondSection;
      this.secondaryRecycler = secondaryRecycler;
      this.nameText = nameText;
      this.bioText = bioText;
      this.editButton = editButton;
      this.shareButton = shareButton;
      this.thirdSection = thirdSection;
   }

   public abstract void setViewModel(ProfileViewModel viewModel);
}
