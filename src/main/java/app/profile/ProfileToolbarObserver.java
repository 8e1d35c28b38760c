/*
 * Rebuilds the profile host's toolbar each time the signed-in user changes. A non-null
 * FirebaseUser gets one menu and a title built from the first name, while null gets the login menu
 * and a plain title.
 */
package app.profile;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseUser;
import uk.co.dalnovan.databinding.FragmentProfileHostBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.profile.ProfileHostFragment;

public final class ProfileToolbarObserver extends Lambda implements Function1 {
    public final ProfileHostFragment fragment;

    public ProfileToolbarObserver(ProfileHostFragment profileHostFragment) {
        super(1);
        this.fragment = profileHostFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FirebaseUser userSession = (FirebaseUser) obj;
        FragmentProfileHostBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The menu is cleared first because inflateMenu adds to the existing items, so repeated
        // emissions would otherwise stack duplicates.
        binding.toolbar.getMenu().clear();
        int menuRes = userSession != null ? R.menu.profile_toolbar : R.menu.profile_login_toolbar;
        FragmentProfileHostBinding binding2 = this.fragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.toolbar.inflateMenu(menuRes);
        String displayName;
        String str;
        // The first name is the text before the first space. An empty display name, or one
        // starting with a space, yields an empty first name.
        if (userSession != null && (displayName = userSession.getDisplayName()) != null
                && (str = kotlin.text.StringsKt.split(displayName, new String[]{" "}, false, 0).get(0)) != null) {
            // Capitalise the first name
            if (str.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char firstChar = str.charAt(0);
                String first;
                if (Character.isLowerCase(firstChar)) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    // Uses the default locale, so for example "river stone" becomes "River".
                    // Starts that are already capitalised, or are not letters, are kept as they
                    // are.
                    first = kotlin.text.CharsKt.titlecase(firstChar, locale);
                } else {
                    first = String.valueOf(firstChar);
                }
                StringBuilder builder2 = builder.append(first);
                String rest = str.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                str = builder2.append(rest).toString();
            }
        } else {
            str = null;
        }
        FragmentProfileHostBinding binding3 = this.fragment.binding;
        Intrinsics.checkNotNull(binding3);
        // An empty first name still takes the first branch and gives "'s Profile". Only a
        // signed-out user or a missing display name gives "Profile".
        binding3.toolbar.setTitle(str != null ? str + "'s Profile" : "Profile");
        return Unit.INSTANCE;
    }
}
