/*
 * Declares the view references and a discoveries list for the discovered-places layout, and leaves
 * the setter and binding pass to a subclass. inflate builds the binding from
 * fragment_discovered_list through DataBindingUtil. The 0 given to the base constructor means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public abstract class DiscoveriesBinding extends ViewDataBinding {
	public static final int NONE;
	public final ExpandableRecyclerView discoveriesRecycler;
	public final LinearLayout container;
	public final TextView titleText;
	public final Button actionButton;
	@Nullable
    public List<Discovery> discoveries;
	static {
        NONE = 0;
    }
    public DiscoveriesBinding(Object bindingComponent, View view, ExpandableRecyclerView discoveriesRecycler, LinearLayout container, TextView titleText, Button actionButton) {
        super(bindingComponent, view, 0);
        this.discoveriesRecycler = discoveriesRecycler;
        this.container = container;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
	/**
	 * root may be null. With attachToRoot false, the inflated view is returned without being added
	 * to root.
	 */
	public static DiscoveriesBinding inflate(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_discovered_list, root, attachToRoot);
	}
	public abstract void setDiscoveries(@Nullable List<Discovery> discoveries);
}
