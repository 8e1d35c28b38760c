/*
 * Holds the view references for a profile screen with a tab strip and a pager, plus a
 * ProfileViewModel slot that subclasses fill through setProfileViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import uk.co.dalnovan.ui.profile.ProfileViewModel;

public abstract class ProfileTabsBinding extends ViewDataBinding {
    public ProfileTabsBinding(Object _bindingComponent, View _root
        , MaterialButton followbtn
        , TextView followerCount
        , MaterialButton profileEdit
        , MaterialButton profileShare
        , TextView profileAbout
        , CardView profileHeader
        , TabLayout profileTab
        , TextView username
        , View viewDivider
        , ViewPager2 profileViewPager
    ) {
        // The 1 tells the superclass to track one observable local field.
        super(_bindingComponent, _root, 1);
        // Arguments are stored by position: followbtn becomes expertBtn, profileEdit becomes
        // loginBtn and profileShare becomes permissionBtn. Callers must pass the views in this
        // exact order.
        this.expertBtn = followbtn;
        this.followersText = followerCount;
        this.loginBtn = profileEdit;
        this.permissionBtn = profileShare;
        this.bioText = profileAbout;
        this.headerCard = profileHeader;
        this.tabLayout = profileTab;
        this.nameText = username;
        this.divider = viewDivider;
        this.viewPager = profileViewPager;
    }
    public final MaterialButton expertBtn;
    public final TextView followersText;
    public final MaterialButton loginBtn;
    public final MaterialButton permissionBtn;
    public final TextView bioText;
    public final CardView headerCard;
    public final TabLayout tabLayout;
    public final TextView nameText;
    public final View divider;
    public final ViewPager2 viewPager;
    /**
     * Protected, unlike the views, so only subclasses and this package can read it directly.
     */
    protected ProfileViewModel mProfileViewModel;

    public abstract void setProfileViewModel(ProfileViewModel item);

    public static final int DEFAULT_INDEX = 0;
}
