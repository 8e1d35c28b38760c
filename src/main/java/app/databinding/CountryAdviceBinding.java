/*
 * Binds a Country into a health-advice card. adviceText shows a heading formatted from a string
 * resource with the country name, and titleText shows the country's diseases text through
 * setTruncatedText. titleText is hidden when that text is null or empty. setCountry marks bit 0x1
 * and invalidateAll marks 0x2, and either one makes executeBindings recompute all three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.countries.Country;

public final class CountryAdviceBinding extends CountryListBinding {
    /**
     * Slots 3 to 5 are views that have ids but no bound values; slot 5 is passed to the superclass
     * as its RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView adviceText;
    /**
     * 0x1 means the country changed and 0x2 means full invalidation. Bits 0x4 and above are only
     * set on the local copy during executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        //list of views with ids
        sViewsWithIds.put(R.id.advice_title_txt, 3);
        sViewsWithIds.put(R.id.diseases_holder, 4);
        sViewsWithIds.put(R.id.diseases_recycler, 5);
    }

    public CountryAdviceBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, CountryAdviceBinding.sViewsWithIds));
    }

    private CountryAdviceBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 5 becomes the superclass's RecyclerView and slot 1 becomes its titleText.
        super(dataBindingComponent, view, (RecyclerView) array[5], (TextView) array[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        (this.adviceText = (TextView)array[2]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Country country = this.country;
        // 0x3 means the country changed or the whole binding was invalidated.
        final long n = mDirtyFlags & 0x3L;
        String diseasesText = null;
        boolean hidden = true;
        int visibility = 0;
        boolean noDiseases;
        String adviceTitle;
        if (n != 0L) {
            String name;
            if (country != null) {
                diseasesText = country.getDiseasesText();
                name = country.getName();
            }
            else {
                name = null;
            }
            noDiseases = diseasesText == null;
            // The country name is passed as the format argument to the health_advice_country
            // string; with no country the argument is null.
            adviceTitle = this.adviceText.getResources().getString(R.string.health_advice_country, name);
            if (n != 0L) {
                long n4;
                if (noDiseases) {
                    n4 = 8L;
                }
                else {
                    n4 = 4L;
                }
                // Bit 0x4 marks that diseases text exists, and the emptiness test below depends on
                // it.
                mDirtyFlags |= n4;
            }
        }
        else {
            adviceTitle = null;
            noDiseases = false;
        }
        // The length is only checked when bit 0x4 is set, that is when the diseases text is
        // non-null.
        final boolean emptyDiseases = (mDirtyFlags & 0x4L) != 0x0L && (diseasesText != null ? diseasesText.length() : 0) == 0;
        final long n2 = mDirtyFlags & 0x3L;
        if (n2 != 0L) {
            // Hidden when the diseases text is missing or empty.
            if (!noDiseases) {
                // Examples: "" gives emptyDiseases true, so the view is GONE; any non-empty text
                // gives VISIBLE; null leaves hidden at its default of true, so the view is GONE.
                hidden = emptyDiseases;
            }
            if (n2 != 0L) {
                mDirtyFlags |= hidden ? 32L : 16L;
            }
            if (hidden) {
                visibility = 8;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.adviceText, adviceTitle);
            this.titleText.setVisibility(visibility);
            //set the truncated text
            ViewBindingsKt.setTruncatedText(this.titleText, diseasesText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own bits count.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask, so one bit rebinds every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setCountry(Country country) {
        this.country = country;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change ever comes back in through this
        // method.
        return false;
    }


   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // 17 is the same id that setCountry notifies. Any other id is reported as unhandled, and a
      // variable that is not a Country fails the cast.
      if (17 == variableId) {
         this.setCountry((Country) variable);
      } else {
         return false;
      }
      return true;
   }
}
