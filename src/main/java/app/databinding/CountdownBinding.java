/*
 * Drives a four-cell countdown built from four included layout_countdown_field bindings, and shows
 * or hides a group by a loading flag. setPhoto stores a Joda Period and setIsLoading a Boolean;
 * each sets a dirty bit and schedules a rebind. executeBindings reads the period's fields into the
 * four included bindings, writes their fixed labels on a full invalidate and sets the group's
 * visibility. It then runs each included binding's own pass. Bits 0x1 to 0x8 record changes
 * reported by the four included bindings, 0x10 the period, 0x20 the loading flag and 0x40 a full
 * invalidate.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CountdownBinding extends app.databinding.PhotoCardBinding {

    /**
     * Tells mapBindings which slots hold included layouts rather than plain views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Declared here rather than in the base, since it is only looked up in this binding's
     * constructor.
     */
    public final androidx.constraintlayout.widget.Group countdownGroup;
    public long mDirtyFlags = -1L;

    static {
        // Sized to the 13 binding slots used by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 contains four includes of the same field layout, and their bindings
        // fill slots 3 to 6.
        sIncludes.setIncludes(1, new String[]{"layout_countdown_field", "layout_countdown_field", "layout_countdown_field", "layout_countdown_field"}
            , new int[] {3, 4, 5, 6},
            new int[] {uk.co.dalnovan.R.layout.layout_countdown_field,
                uk.co.dalnovan.R.layout.layout_countdown_field,
                uk.co.dalnovan.R.layout.layout_countdown_field,
                uk.co.dalnovan.R.layout.layout_countdown_field});
        // Views with ids but no expressions fill slots 7 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.dalnovan.R.id.main_img, 7);
        sViewsWithIds.put(uk.co.dalnovan.R.id.shuffle_btn, 8);
        sViewsWithIds.put(uk.co.dalnovan.R.id.progress, 9);
        sViewsWithIds.put(uk.co.dalnovan.R.id.unsplash_credit_txt, 10);
        sViewsWithIds.put(uk.co.dalnovan.R.id.until_start_txt, 11);
        sViewsWithIds.put(uk.co.dalnovan.R.id.img_caption_txt, 12);
    }

    public CountdownBinding(DataBindingComponent _bindingComponent, android.view.View _root) {
        // 13 slots: root 0, inner container 1, group 2, included bindings 3 to 6, id'd views 7 to
        // 12.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private CountdownBinding(DataBindingComponent _bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        super(_bindingComponent, _root, (app.databinding.LayoutCountdownFieldBinding) bindings[3], (app.databinding.LayoutCountdownFieldBinding) bindings[4], (android.widget.TextView) bindings[12], (com.google.android.material.imageview.ShapeableImageView) bindings[7], (app.databinding.LayoutCountdownFieldBinding) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.ProgressBar) bindings[9], (app.databinding.LayoutCountdownFieldBinding) bindings[6], (android.widget.ImageButton) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]
        );
        if (this.titleBinding != null) {
            // Links the included binding to this one as its container; the same is done for each
            // of the four.
            setContainedBinding(this.titleBinding);
        }
        if (this.subtitleBinding != null) {
            setContainedBinding(this.subtitleBinding);
        }
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.countdownGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        // The group has a visibility expression, so it was found by tag and its tag is cleared
        // once mapped.
        this.countdownGroup.setTag(null);
        if (this.captionBinding != null) {
            setContainedBinding(this.captionBinding);
        }
        this.actionsContainer.setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        _root.setTag(uk.co.dalnovan.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
                // Bit 0x40 alone matches the 0x40 labels test, the 0x50 counts test and the 0x60
                // visibility test, so a full invalidate rewrites every view.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their own pass rewrites their text views.
        this.titleBinding.invalidateAll();
        this.subtitleBinding.invalidateAll();
        this.captionBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs their passes.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.subtitleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.captionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the four included bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((app.databinding.LayoutCountdownFieldBinding) object, fieldId);
            case 1 :
                return onChangeSubtitleBinding((app.databinding.LayoutCountdownFieldBinding) object, fieldId);
            case 2 :
                return onChangeCaptionBinding((app.databinding.LayoutCountdownFieldBinding) object, fieldId);
            case 3 :
                return onChangeFooterBinding((app.databinding.LayoutCountdownFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(app.databinding.LayoutCountdownFieldBinding TitleBinding, int fieldId) {
        // Field id 0 is the library's id for a change of all properties. Only that id sets the
        // title bit, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleBinding(app.databinding.LayoutCountdownFieldBinding SubtitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionBinding(app.databinding.LayoutCountdownFieldBinding CaptionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(app.databinding.LayoutCountdownFieldBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The screens call the typed setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = this.isLoading;
        org.joda.time.Period photo = this.photo;
        // All four counts start at 0, and that is what the cells get when the period is null; each
        // then shows "00".
        int photoGetDaysToNSeconds3 = 0;
        int photoGetHoursToNSeconds2 = 0;
        int photoGetDaysToNSeconds1 = 0;
        int photoGetDaysToNSeconds = 0;
        int iiPhotoVISIBLEIiGONE = 0;
        boolean isLoadingBooleanValue = false;

        // each field reads one indexed value of the period
        if ((dirtyFlags & 0x50L) != 0 && photo != null) {
            // Example: a period of 2 days, 5 hours, 0 minutes and 9 seconds gives counts 2, 5, 0
            // and 9, shown as "02", "05", "00", "09". The Joda getters return each stored field as
            // is, so a period of 90 minutes shows 90 minutes and 0 hours.
            photoGetDaysToNSeconds1 = photo.getMinutes();
            photoGetDaysToNSeconds3 = photo.getSeconds();
            photoGetDaysToNSeconds = photo.getDays();
            photoGetHoursToNSeconds2 = photo.getHours();
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // safeUnbox turns a null Boolean into false, so a null flag hides the group.
                isLoadingBooleanValue = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x60L) != 0) {
                if(isLoadingBooleanValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                iiPhotoVISIBLEIiGONE = isLoadingBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The labels are constants, so they are written only on a full invalidate.
            this.titleBinding.setLabel("DAYS");
            this.subtitleBinding.setLabel("HOURS");
            this.captionBinding.setLabel("MINUTES");
            this.footerBinding.setLabel("SECONDS");
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Title gets days, subtitle hours, caption minutes and footer seconds, in the same
            // order as the labels above.
            this.titleBinding.setCount(photoGetDaysToNSeconds);
            this.subtitleBinding.setCount(photoGetHoursToNSeconds2);
            this.captionBinding.setCount(photoGetDaysToNSeconds1);
            this.footerBinding.setCount(photoGetDaysToNSeconds3);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.countdownGroup.setVisibility(iiPhotoVISIBLEIiGONE);
        }
        // Runs each included binding's pending pass now, so the label and count just set reach its
        // text views in this same pass.
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.subtitleBinding);
        executeBindingsOn(this.captionBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void setPhoto(org.joda.time.Period Photo) {
        this.photo = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 68 is the property id passed to this binding's listeners.
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setIsLoading(java.lang.Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 80 is the property id passed to this binding's listeners.
        notifyPropertyChanged(80);
        requestRebind();
    }

}
