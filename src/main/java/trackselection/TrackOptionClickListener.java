package trackselection;

import android.view.View;

/**
 * Small helper class to control a bunch of click handlers
 * */

public final class TrackOptionClickListener implements View.OnClickListener  {

    public final int index;
    public final Object owner;
    public final int kind;

    /**
     * For kind 0, owner must be the d_2 whose b array index selects into. Any other kind expects a
     * CountryAdapter.
     */
    public TrackOptionClickListener(Object owner, int index, int kind){

        this.kind = kind;
        this.owner = owner;
        this.index = index;

    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                final androidx.media3.ui.c_2.d_2 self = (androidx.media3.ui.c_2.d_2) owner;
                final int currentIndex = self.c;
                // Picking the current index skips the change, but the popup is dismissed either
                // way.
                if (index != currentIndex) {
                    androidx.media3.ui.c_2.b(self.this$0, self.b[index]);
                }
                self.this$0.F.dismiss();
                break;
            default:
                app.profile.CountryAdapter countryAdapter = (app.profile.CountryAdapter)owner;
                // index is passed unchanged to onItemClick.
                countryAdapter.onItemClick.invoke(index);
                break;
        }


    }
}
