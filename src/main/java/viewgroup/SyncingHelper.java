/*
 * Constraint-layout helper that can copy its own visibility and elevation onto the views it
 * references. init reads the layout attributes to set two flags. When the helper is attached to a
 * ConstraintLayout parent, it applies its visibility to each referenced view and adds its
 * elevation to that view's translationZ. Changing the helper's elevation or visibility also calls
 * f after the superclass setter.
 */
package viewgroup;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintHelper;

import androidx.constraintlayout.widget.R;

public abstract class SyncingHelper extends ConstraintHelper {
	public boolean syncVisibility;
	public boolean syncElevation;

	@Override
	public final void init(AttributeSet attrs) {
		super.init(attrs);
		// With no attributes, both flags stay false and attaching does nothing extra.
		if (attrs != null) {
			TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
			int indexCount = array.getIndexCount();
			int position = 0;

			while (true) {
				if (position >= indexCount) {
					break;
				}

				// attribute indices 6 and 22 switch on the syncing
				int index = array.getIndex(position);
				if (index == 6) {
					this.syncVisibility = true;
				} else {
					if (index == 22) {
						this.syncElevation = true;
					}
				}

				++position;
			}

			// The styled-attribute array must be recycled after reading.
			array.recycle();
		}

	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (this.syncVisibility || this.syncElevation) {
			ViewParent parent = this.getParent();
			if (parent instanceof ConstraintLayout) {
				ConstraintLayout layout = (ConstraintLayout) parent;
				int visibility = this.getVisibility();
				float elevation = this.getElevation();

				// mIds holds mCount referenced ids; any id without a matching view in the parent
				// is skipped.
				for (int index = 0; index < this.mCount; ++index) {
					View view = layout.getViewById(this.mIds[index]);
					if (view == null) {
						continue;
					}

					if (this.syncVisibility) {
						view.setVisibility(visibility);
					}

					// Elevation is added on top of the view's current translationZ: for example 2
					// + 4 gives 6. A zero or negative elevation leaves translationZ unchanged.
					if (this.syncElevation && elevation > 0.0F) {
						float translationZ = view.getTranslationZ();
						view.setTranslationZ(translationZ + elevation);
					}
				}
			}
		}

	}

	@Override
	public void setElevation(float elevation) {
		super.setElevation(elevation);
		this.f();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		this.f();
	}

	@Override
	public final void h(ConstraintLayout layout) {
		this.g(layout);
	}

	protected SyncingHelper() {
		super(null);
	}
}
