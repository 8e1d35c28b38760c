/*
 * Supplies rows for a list of country names, each row showing an image chosen by the country's
 * name. getView reuses the recycled row or inflates a new one. It then looks for a drawable
 * resource named after the lower-cased country name, and uses a location icon when none matches.
 * The chosen drawable is turned into an 80dp-square bitmap before it is set on the row's image
 * view.
 */
package lists;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import uk.co.dalnovan.R;

public final class CountryAdapter extends ArrayAdapter<String> {
    /**
     * This is the same list handed to ArrayAdapter, so a position index here matches the adapter's
     * own items.
     */
    public final List<String> countries;

    public CountryAdapter(Context context, List<String> list) {
        super(context, 0, list);
        this.countries = list;
    }

    @Override
    public final View getView(int p, View v, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        String countryName = this.countries.get(p);
        if (v == null) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_country_basic, viewGroup, false);
            Intrinsics.checkNotNull(v);
        }
        ImageView countryImg = (ImageView) v.findViewById(R.id.country_img);
        // getIdentifier returns 0 when no drawable has that name; for example "France" looks up
        // "france". Locale.ROOT keeps the lower-casing the same whatever the device language.
        int fl = getContext().getResources().getIdentifier(countryName.toLowerCase(Locale.ROOT), "drawable", countryImg.getContext().getPackageName());
        Drawable dr = ContextCompat.getDrawable(countryImg.getContext(), fl == 0 ? R.drawable.ic_location_primary : fl);
        if (dr != null) {
            // 80dp is converted to pixels with the system display metrics, for example 240px at
            // density 3.0, so every image is drawn at the same on-screen size whatever the source
            // drawable's dimensions.
            countryImg.setImageDrawable(new BitmapDrawable(getContext().getResources(), DrawableKt.toBitmap(dr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, Resources.getSystem().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, Resources.getSystem().getDisplayMetrics()), null)));
        }
        return v;
    }
}
