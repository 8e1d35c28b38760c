/*
 * Radio button that can tint its button from Material theme colors. The constructor applies a tint
 * from the first styled attribute when one is set and stores the boolean from the second. The
 * theme tint is applied either by setUseMaterialThemeColors or on attach, and on attach only when
 * no button tint is set yet. The theme tint list is built on first use and then cached in
 * tintList.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;


import androidx.core.widget.CompoundButtonCompat;

import uk.co.dalnovan.R;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows are enabled+checked, enabled+unchecked, disabled+checked and disabled+unchecked;
     * colors[i] in getMaterialThemeColorsTintList pairs with row i, and ColorStateList uses the
     * first row that matches the view's state.
     */
    public static final int[][] STATE_COLORS = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The overlay wraps the context before super, so the view and its styled-attribute lookups
        // resolve against the radio-button style; getContext below returns that wrapped context.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Attribute index 0 is read as a color state list and set as the button tint only when
        // present, so an absent attribute leaves any existing tint alone.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        // Attribute index 1 defaults to false when absent. Storing it here doesn't tint yet;
        // onAttachedToWindow does that.
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    /**
     * Built on the first call and reused afterwards, so later calls return the same list without
     * reading theme colors again.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int activated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = STATE_COLORS;
            int[] colors = new int[states.length];
            // layer draws the second color over surface at the given fraction of opacity. Enabled
            // and checked shows the full activated color, enabled and unchecked shows onSurface at
            // 54%, and both disabled states show onSurface at 38%.
            colors[0] = MaterialColors.layer(surface, activated, 1.0f);
            colors[1] = MaterialColors.layer(surface, onSurface, 0.54f);
            colors[2] = MaterialColors.layer(surface, onSurface, 0.38f);
            colors[3] = MaterialColors.layer(surface, onSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipping this when a tint already exists lets a tint from the attribute or from code win
        // over theme colors.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the option off clears any button tint, including one set from attributes,
            // not just the theme tint.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
