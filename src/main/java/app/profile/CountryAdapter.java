/*
 * Adapts a list of Discovery places for a list or grid view, showing each country's flag image.
 * getView inflates or reuses a row, looks up a drawable named after the country code, and falls
 * back to a location icon when none exists. It renders the drawable into an 80dp square bitmap and
 * attaches a CountryFlagClickListener carrying this adapter and the row position. onItemClick is
 * stored for that listener to reach.
 */
package app.profile;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;
import java.util.Locale;

import android.util.TypedValue;
import app.drawable.DrawableBitmaps;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import trackselection.CountryFlagClickListener;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;

public final class CountryAdapter extends BaseAdapter {
    /**
     * Only this constructor argument is null-checked; resources and onItemClick may be null.
     */
    public final List<Discovery> countries;
    public final Resources resources;
    public final Function1<Integer, Unit> onItemClick;

    public int getCount() {
        return this.countries.size();
    }

    public Object getItem(int position) {
        return countries.get(position);
    }


    public long getItemId(int position) {
        // Places without a wiki page id all report 0, so ids are not unique in that case.
        Integer wikiPageId = this.countries.get(position).getWikiPageId();
        return (long) (wikiPageId != null ? wikiPageId.intValue() : 0);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        Discovery discovery = this.countries.get(position);

        View view = convertView;
        View itemView;
        // A recycled convertView is reused as is; only a missing one triggers inflation of
        // list_item_country.
        if (convertView == null) {
            Intrinsics.checkNotNull(parent);
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_country, parent, false);
            Intrinsics.checkNotNull(view);
            itemView = view;
        } else {
            itemView = view;
        }

        ImageView countryImg = (ImageView) itemView.findViewById(R.id.country_img);
        Resources res = this.resources;
        String countryCode = discovery.getCountryCode();
        // Throws NullPointerException if a place has no country code.
        Intrinsics.checkNotNull(countryCode);
        // Locale.ROOT keeps the conversion independent of the device language; for example, "GB"
        // becomes "gb".
        String drawableName = countryCode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(drawableName, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // Flag drawables are named after the lower-case country code
        int resId = res.getIdentifier(drawableName, "drawable", countryImg.getContext().getPackageName());
        // getIdentifier returns 0 when no drawable has that name, which selects
        // ic_location_primary instead.
        Drawable drawable = ContextCompat.getDrawable(countryImg.getContext(), resId != 0 ? resId : R.drawable.ic_location_primary);
        if (drawable != null) {
            // 80dp is converted with the system display metrics; at density 2.0 that gives 160 by
            // 160 pixels.
            Bitmap bitmap = DrawableBitmaps.drawableToBitmap(drawable, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, Resources.getSystem().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, Resources.getSystem().getDisplayMetrics()), 4);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            countryImg.setImageDrawable((Drawable) bitmapDrawable);
        }

        // A new listener is set on every bind, so a recycled row always reports its current
        // position.
        countryImg.setOnClickListener(new CountryFlagClickListener(this, position));
        return itemView;
    }

    public CountryAdapter(final List<Discovery> countries, final Resources resources, final Function1<? super Integer, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(countries, "countries");
        this.countries = countries;
        this.resources = resources;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

}
