/*
 * Binds one ExploringInfo to a single chip that is the whole row. setInfo stores the info and
 * marks it dirty, requestRebind schedules executeBindings, and executeBindings takes and clears
 * the dirty bits under the lock before setting the chip's text and colour. The constructor keeps
 * the chip's original text colours, so a row recycled from an error or warning can get them back.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.exploring.info.ExploringInfo;

/**
 * Binding of list_item_exploring_info (one status chip of the exploring sheet), written from its
 * callers: DataBinderMapperImpl constructs it, InfoAdapter inflates it and sets the info.
 */
public class ListItemExploringInfoBinding extends ViewDataBinding {
    public final Chip chip;
    private final ColorStateList defaultTextColors;
    public ExploringInfo mInfo;
    /**
     * Bit 1 means the info changed and bit 2 means everything must be rebound. The starting value
     * of -1 is replaced by the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1L;

    public ListItemExploringInfoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.chip = (Chip) root;
        // This is read before any binding runs, while the chip still has its colours from the
        // layout.
        this.defaultTextColors = chip.getTextColors();
        root.setTag(null);
        // The tag lets the data binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ListItemExploringInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater; when attachToParent is true, it is added by
        // hand afterwards.
        View view = inflater.inflate(R.layout.list_item_exploring_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ListItemExploringInfoBinding(null, view);
    }

    public void setInfo(ExploringInfo info) {
        this.mInfo = info;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because executeBindings tests both
            // bits together.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id, so callers must use setInfo.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setInfo call made during
            // binding sets a fresh bit and causes another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ExploringInfo info = mInfo;
        // With a null info nothing is touched, and the chip keeps whatever text and colour it had.
        if ((flags & 3L) != 0 && info != null) {
            chip.setText(info.text);
            // Errors and warnings are coloured; plain facts keep the chip's own colour.
            if (info.severity == ExploringInfo.Severity.Error) {
                chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.info_error));
            } else if (info.severity == ExploringInfo.Severity.Warning) {
                chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.info_warning));
            } else {
                chip.setTextColor(defaultTextColors);
            }
        }
    }
}
