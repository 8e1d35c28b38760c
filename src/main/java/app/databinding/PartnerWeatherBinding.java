/*
 * Concrete binding for a weather partner section. Its root LinearLayout holds a title, a weather
 * container, an outlet list, a view-all button and an included partner product layout. The
 * constructor maps the inflated tree into seven slots, wires up the included binding and calls
 * invalidateAll. After that, setPartner marks a dirty bit, and executeBindings forwards the
 * partner to the included layout and runs that layout's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;

public final class PartnerWeatherBinding extends FragmentMiniOutletBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public final LayoutPartnerProductBinding productLayout;
    /**
     * Bit 1 means the partner changed and bit 2 means a full invalidation; the starting -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // There are seven slots in total; the include is declared on slot 1, the FrameLayout, and
        // its binding lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"layout_partner_product"}, new int[]{2}, new int[]{R.layout.layout_partner_product});

        // Views found by id fill slots 3 to 6; slots 0 and 1 are located through their binding
        // tags instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_txt, 3);
        VIEW_IDS.put(R.id.weather_container, 4);
        VIEW_IDS.put(R.id.outlet_recycler, 5);
        VIEW_IDS.put(R.id.view_all_btn, 6);
    }

    public PartnerWeatherBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private PartnerWeatherBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[5], (LinearLayout) bindings[0], (MaterialButton) bindings[6]);

        TextView titleText = (TextView) bindings[3];
        LinearLayout weatherContainer = (LinearLayout) bindings[4];

        ((FrameLayout) bindings[1]).setTag((Object) null);
        this.productLayout = (LayoutPartnerProductBinding) bindings[2];
        // registers this binding as the container of the included layout
        if (productLayout != null) {
            setContainedBinding(productLayout);
        }
        // Clearing the root's tag and storing this binding under R.id.dataBinding lets
        // DataBindingUtil find the binding from the view later.
        this.mboundView0.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Partner partner = this.mPartner;
        // Mask 3 covers both bits, so the partner is pushed after setPartner or after
        // invalidateAll, and a null partner is pushed as well.
        if ((3 & dirty) != 0) {
            productLayout.setPartner(partner);
        }
        // Runs the included layout's own pending bindings in this same pass, so its views reflect
        // the new partner.
        executeBindingsOn(productLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        return productLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        productLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setPartner(Partner partner) {
        this.mPartner = partner;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
