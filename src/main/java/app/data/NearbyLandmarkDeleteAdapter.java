package app.data;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import q3.i_2;
import q3.p_2;
import u3.f_2;

/**
 * Deletes by id alone. Every other field of the given landmark is ignored.
 */
public final class NearbyLandmarkDeleteAdapter extends i_2 {
    public NearbyLandmarkDeleteAdapter(p_2 __db) {
        super(__db, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `NearbyLandmark` WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object value) {
        statement.R(1, ((NearbyLandmark) value).getId());
    }
}
