/*
 * Fills a tips card for a place: a title plus three included image-caption layouts. items gives
 * the three captions by position. textValue gives the place name used in the title and in three
 * question subcaptions. Each setter raises its own bit. executeBindings rebuilds only the strings
 * for the bits that are set, pushes them into the included bindings, then runs those bindings at
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.co.dalnovan.R;

public final class PlaceTipsBinding extends ListTextBinding {
	
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
	static {
        // There are eleven slots. Slot 2, the inner LinearLayout, holds three includes of
        // layout_sentence_image, which mapBindings places in slots 3, 4 and 5 as
        // ImageCaptionBinding objects.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(
            2, new String[] {"layout_sentence_image", "layout_sentence_image", "layout_sentence_image"},
            new int[]{3, 4, 5}, new int[]{R.layout.layout_sentence_image, R.layout.layout_sentence_image, R.layout.layout_sentence_image});
        // Views found only by id take slots 6 to 10. Slot 7 (holder) goes to the base class along
        // with slot 1, the TextView used as label.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_txt, 6);
        VIEWS_WITH_IDS.put(R.id.holder, 7);
        VIEWS_WITH_IDS.put(R.id.img_holder, 8);
        VIEWS_WITH_IDS.put(R.id.place_thumbnail_img, 9);
        VIEWS_WITH_IDS.put(R.id.sub_info_txt, 10);
    }
	public final ImageCaptionBinding firstTipBinding;
	public final ImageCaptionBinding secondTipBinding;
	public final ImageCaptionBinding thirdTipBinding;
	// bit 0: items changed, bit 1: textValue changed, bit 2: full rebind
	public long pendingFlags = -1L;
	public PlaceTipsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private PlaceTipsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (ConstraintLayout) bindings[7]
        );
        this.label.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Registering each include as contained routes any rebind it requests through this
        // binding. The null checks skip registration when an include is absent.
        this.firstTipBinding = (ImageCaptionBinding) bindings[3];
        if (this.firstTipBinding != null) {
            this.setContainedBinding(this.firstTipBinding);
        }
        this.secondTipBinding = (ImageCaptionBinding) bindings[4];
        if (this.secondTipBinding != null) {
            this.setContainedBinding(this.secondTipBinding);
        }
        this.thirdTipBinding = (ImageCaptionBinding) bindings[5];
        if (this.thirdTipBinding != null) {
            this.setContainedBinding(this.thirdTipBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because this binding's pass is what
        // runs them.
        if (this.firstTipBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondTipBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdTipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        List<String> items = this.items;
        java.lang.String textValue = this.textValue;
        java.lang.String tipsForPlaceTextValue = null;
        java.lang.String whatIsLifeLikeInPlacesTextValue = null;
        java.lang.String sHowToGetAroundInPlacesTextValue = null;
        java.lang.String androidStringBestTimesToVisitPlacesTextValue = null;
        java.lang.String sDiscoveriesItemsThreeItems = null;
        java.lang.String sDiscoveriesItemsZeroItems = null;
        java.lang.String sDiscoveriesItemsOneItems = null;
        // Mask 5 means bit 0 (items) or bit 2 (full rebind). Positions 0, 1 and 2 become the
        // first, second and third captions. getFromList returns null for an index past the end, so
        // a two-item list leaves the third caption null. A null list leaves all three null.
        if ((dirtyFlags & 5) != 0) {
            if (items != null) {
                sDiscoveriesItemsThreeItems = getFromList(items, 2);
                sDiscoveriesItemsZeroItems = getFromList(items, 0);
                sDiscoveriesItemsOneItems = getFromList(items, 1);
            }
        }
        // Mask 6 means bit 1 (textValue) or bit 2. With textValue "Lisbon", the first subcaption
        // is "How to get around in Lisbon?", the second "Best times to visit Lisbon?" and the
        // third "What is life like in Lisbon?". A null value is concatenated as the text "null".
        // The title formats the tips_for_place resource with the same value.
        if ((dirtyFlags & 6) != 0) {
            sHowToGetAroundInPlacesTextValue = "How to get around in " + textValue;
            whatIsLifeLikeInPlacesTextValue = "What is life like in " + textValue;
            tipsForPlaceTextValue = this.label.getResources().getString(R.string.tips_for_place, textValue);
            androidStringBestTimesToVisitPlacesTextValue = "Best times to visit " + textValue;
            sHowToGetAroundInPlacesTextValue = sHowToGetAroundInPlacesTextValue + "?";
            whatIsLifeLikeInPlacesTextValue = whatIsLifeLikeInPlacesTextValue + "?";
            androidStringBestTimesToVisitPlacesTextValue = androidStringBestTimesToVisitPlacesTextValue + "?";
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.label, tipsForPlaceTextValue);
            this.firstTipBinding.setSubCaption(sHowToGetAroundInPlacesTextValue);
            this.secondTipBinding.setSubCaption(androidStringBestTimesToVisitPlacesTextValue);
            this.thirdTipBinding.setSubCaption(whatIsLifeLikeInPlacesTextValue);
        }
        if ((dirtyFlags & 5) != 0) {
            this.firstTipBinding.setCaption(sDiscoveriesItemsZeroItems);
            this.secondTipBinding.setCaption(sDiscoveriesItemsOneItems);
            this.thirdTipBinding.setCaption(sDiscoveriesItemsThreeItems);
        }
        // Runs the included bindings now, so the captions and subcaptions set above are applied in
        // this same pass.
        executeBindingsOn(this.firstTipBinding);
        executeBindingsOn(this.secondTipBinding);
        executeBindingsOn(this.thirdTipBinding);
    }
	@Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 2 alone passes both masks (4 & 5 and 4 & 6), so every string is rebuilt. The
                // included bindings are invalidated separately because these bits do not cover
                // their views.
                this.pendingFlags = 4;
        }
        this.firstTipBinding.invalidateAll();
        this.secondTipBinding.invalidateAll();
        this.thirdTipBinding.invalidateAll();
        requestRebind();
    }
	@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
	@Override
    public final void setItems(@Nullable List<String> items) {
        this.items = items;
        synchronized(this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
	@Override
    public final void setTextValue(@Nullable java.lang.String textValue) {
        this.textValue = textValue;
        synchronized(this) {
            this.pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
