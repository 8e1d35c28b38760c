package trackselection;

import android.view.View;

/**
 * A country flag's click in the profile's discovered-countries grid (split out of
 * TrackOptionClickListener's default kind, body moved word for word).
 */
public final class CountryFlagClickListener implements View.OnClickListener {

    public final int index;
    public final Object owner;

    public CountryFlagClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
                app.profile.CountryAdapter countryAdapter = (app.profile.CountryAdapter)owner;
                // index is passed unchanged to onItemClick.
                countryAdapter.onItemClick.invoke(index);
    }
}
