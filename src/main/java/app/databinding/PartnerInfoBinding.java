/*
 * Binds a Partner and a subtitle string into a partner row made of a title, a logo, a click target
 * and a description. The four views are mapped with no includes and no id table. setPartner marks
 * bit 1, setTitle marks bit 2 and invalidateAll marks bit 4. In executeBindings the title, logo
 * and click URL react to bits 1 and 4, while the description reacts to any of the bits, because
 * the subtitle is a format argument of the description.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;

public final class PartnerInfoBinding extends PartnerItemBinding {

    /**
     * 1 means partner, 2 means title and 4 means full invalidation. The -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public PartnerInfoBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private PartnerInfoBinding(DataBindingComponent component, View root, Object[] objectData) {
        // The slot order is 2 for titleText, 0 for container, 1 for logoImage and 3 for priceText.
        super(component, root, (TextView) objectData[2], (ConstraintLayout) objectData[0], (ImageView) objectData[1], (TextView) objectData[3]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.logoImage.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Partner partner = this.partner;
        String partnerUrl = null;
        String subTitle = this.title;
        // A mask of 7 covers every bit, so the description is rebuilt whenever anything changes.
        long descriptionFlags = 7L & flags;
        int descResId;
        int logoResId;
        int titleResId;

        if (descriptionFlags != 0L) {
            descResId = partner != null ? partner.getDescription() : 0;
            // Partner-only values are read only when bit 1 or bit 4 is set. Example: setTitle
            // alone gives flags 2, which rebuilds the description but leaves the title, logo and
            // click action untouched.
            if ((flags & 5L) != 0L && partner != null) {
                partnerUrl = partner.getUrl();
                logoResId = partner.getLogo();
                titleResId = partner.getTitle();
            } else {
                // Without a partner, resource ids of 0 and a null URL are passed to the adapters
                // below.
                titleResId = 0;
                logoResId = 0;
            }
        }
        else {
            titleResId = 0;
            descResId = 0;
            logoResId = 0;
        }

        if ((flags & 5L) != 0L) {
            ViewBindingsKt.setTextFromResource(this.titleText, titleResId);
            ViewBindingsKt.setOnClickAction(this.container, partnerUrl);
            ViewBindingsKt.setImageResourceSafe(this.logoImage, logoResId);
        }

        if (descriptionFlags != 0L) {
            TextView descriptionView = this.priceText;
            // descResId is an int that is boxed here. With no partner it is 0, so the description
            // text is left as it is.
            Integer descriptionRes = descResId;
            // A zero resource id leaves the text as it is; the subtitle is a format argument when present.
            if (descriptionRes == null || descriptionRes.intValue() != 0) {
                // Example: with a description resource and subtitle "Rome", the text is
                // getString(resId, "Rome"). With a null subtitle, the plain getString(resId) is
                // used.
                descriptionView.setText(descriptionRes != null && subTitle != null
                        ? descriptionView.getContext().getString(descriptionRes.intValue(), subTitle)
                        : descriptionRes != null ? descriptionView.getContext().getString(descriptionRes.intValue()) : "");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both the 5 mask and the 7 mask, so every view is rebound.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Ids 14 and 64 match the ids that setVariable accepts for title and partner.
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void setPartner(Partner partner) {
        this.partner = partner;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(64);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A variable of the wrong type for its id fails the cast. Unknown ids return false.
        if (14 == variableId) {
            this.setTitle((String) variable);
        } else if (64 == variableId) {
            this.setPartner((Partner) variable);
        } else {
            return false;
        }
        return true;
    }
}
