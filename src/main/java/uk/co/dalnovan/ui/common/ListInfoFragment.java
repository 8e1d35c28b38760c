/*
 * Displays a list of items decoded from JSON and can navigate when one is tapped. onCreateView
 * inflates the layout and stores a binding to its RecyclerView. onViewCreated then reads the
 * listOfItems argument, parses it with Gson into TravelStyleItem objects and attaches an
 * InfoListAdapter whose click callback reads the navigateTo argument. Only a navigateTo equal to
 * the cost-estimate destination navigates, carrying the tapped item's id as a Long stopId.
 */
package uk.co.dalnovan.ui.common;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerHolder;
import app.location.utils.NavigationUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import app.adapters.BaseListInfoFragment;

import java.util.List;

import lists.InfoListAdapter;
import lists.TravelStyleItem;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.R;

public final class ListInfoFragment extends BaseListInfoFragment {
    public static final int STABILITY = 0;
    public ContainerHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_list_item_info, container, false);
        // A layout without the recycler fails at once, naming the resource, rather than failing
        // later on a null access.
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_info_recycler);
        if (recycler == null) {
            String resourceName = view.getResources().getResourceName(R.id.list_info_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ContainerHolder binding = new ContainerHolder((FrameLayout) view, recycler, 5);
        this.binding = binding;
        FrameLayout container2 = binding.getContainer();
        Intrinsics.checkNotNullExpressionValue(container2, "inflate(inflater, contai… this.binding = it }.root");
        return container2;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("listOfItems");
            if (string != null) {
                // Malformed JSON makes Gson throw, and a null result fails the check below;
                // missing arguments or a missing listOfItems leave the recycler with no adapter.
                Object fromJson = new Gson().fromJson(string, TravelStyleItem[].class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(it, Arra…istItemInfo>::class.java)");
                // asList gives a fixed-size list view over the parsed array, keeping JSON order.
                List items = ArraysKt.asList((Object[]) fromJson);
                ContainerHolder containerHolder = this.binding;
                if (containerHolder != null) {
                    containerHolder.recycler.setAdapter(new InfoListAdapter(items, new Function1() {
                        @Override
                        public final Object invoke(Object o) {
                            TravelStyleItem item = (TravelStyleItem) o;
                            Intrinsics.checkNotNullParameter(item, "it");
                            Fragment fragment = ListInfoFragment.this;
                            int stability = ListInfoFragment.STABILITY;
                            BaseBundle fragmentArgs = fragment.getArguments();
                            // -1 stands for no arguments; when arguments exist but lack
                            // navigateTo, getInt returns 0. Neither value matches the destination,
                            // so the tap does nothing.
                            int destinationId = fragmentArgs != null ? fragmentArgs.getInt("navigateTo") : -1;
                            if (destinationId == R.id.nav_cost_estimate_place) {
                                NavController navController = NavHostFragment.findNavController(fragment);
                                Pair[] args = new Pair[1];
                                // The id must be present and numeric: a null id fails
                                // checkNotNull, and text such as "12a" makes parseLong throw
                                // NumberFormatException, while "12" becomes stopId 12L.
                                String stopId = item.id;
                                Intrinsics.checkNotNull(stopId);
                                Long stopIdValue = Long.parseLong(stopId);
                                args[0] = new Pair<>("stopId", stopIdValue);
                                NavigationUtilsKt.navigateWithAnim(navController, destinationId, BundleKt.bundleOf(args), false, true, null, true, false);
                            }
                            // Unit is returned on both branches, since the callback has no result.
                            return Unit.INSTANCE;
                        }
                    }));
                    return;
                }
                // Reached only if binding was never assigned, meaning onCreateView did not run
                // first; this throws, so the following line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
