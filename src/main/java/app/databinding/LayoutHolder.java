/*
 * Immutable holder pairing a LinearLayout with a RecyclerView and an int variant; getLayout()
 * returns the same layout for every variant value, including unlisted ones.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder {
	public final int variant;
	public final LinearLayout layout;
	public final RecyclerView recyclerView;

	public LinearLayout getLayout() {
		switch (variant) {
			case 0:
				return this.layout;
			case 1:
				return this.layout;
			default:
				return this.layout;
		}
	}

	public LayoutHolder(LinearLayout layout, RecyclerView recyclerView, int variant) {
		this.variant = variant;
		this.layout = layout;
		this.recyclerView = recyclerView;
	}
}
