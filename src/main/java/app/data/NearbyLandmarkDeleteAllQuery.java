package app.data;

import q3.p_2;
import q3.w_2;

/**
 * Removes every row of nearbylandmark and takes no parameters.
 */
public final class NearbyLandmarkDeleteAllQuery extends w_2 {
    public NearbyLandmarkDeleteAllQuery(p_2 __db) {
        super(__db);
    }

    @Override
    public final String c() {
        return "DELETE FROM nearbylandmark";
    }
}
