package app.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import app.util.j_2;
import q3.i_2;
import q3.p_2;
import u3.f_2;

/**
 * Overwrites every column of the row whose id equals the entity's id. UPDATE OR ABORT makes a
 * constraint violation abort the statement.
 */
public final class NearbyLandmarkUpdateAdapter extends i_2 {
    public NearbyLandmarkUpdateAdapter(p_2 __db) {
        super(__db, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `NearbyLandmark` SET `id` = ?,`title` = ?,`latLng` = ?,`description` = ?,`type` = ?,`thumbnail` = ?,`distanceInMeters` = ?,`discovered` = ?,`wikiPageId` = ?,`makiIcon` = ?,`points` = ?,`importance` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object value) {
        NearbyLandmark entity = (NearbyLandmark) value;
        // Placeholder 1 sets id to the same value it is matched on at 13, so the row keeps its id.
        statement.R(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.p0(2);
        } else {
            statement.t(2, entity.getTitle());
        }
        // Stored as Gson JSON, in the same shape the insert adapters write and the reads parse.
        LatLng latLng = entity.getLatLng();
        j_2.k(latLng, "latLng");
        String json = new Gson().toJson(latLng);
        if (json == null) {
            statement.p0(3);
        } else {
            statement.t(3, json);
        }
        if (entity.getDescription() == null) {
            statement.p0(4);
        } else {
            statement.t(4, entity.getDescription());
        }
        if (entity.getType() == null) {
            statement.p0(5);
        } else {
            statement.t(5, entity.getType());
        }
        if (entity.getThumbnail() == null) {
            statement.p0(6);
        } else {
            statement.t(6, entity.getThumbnail());
        }
        if (entity.getDistanceInMeters() == null) {
            statement.p0(7);
        } else {
            statement.R(7, entity.getDistanceInMeters().intValue());
        }
        // true is written as 1 and false as 0, matching the reads' != 0 test.
        statement.R(8, entity.getDiscovered() ? 1L : 0L);
        if (entity.getWikiPageId() == null) {
            statement.p0(9);
        } else {
            statement.R(9, entity.getWikiPageId().intValue());
        }
        if (entity.getMakiIcon() == null) {
            statement.p0(10);
        } else {
            statement.t(10, entity.getMakiIcon());
        }
        if (entity.getPoints() == null) {
            statement.p0(11);
        } else {
            statement.R(11, entity.getPoints().intValue());
        }
        if (entity.getImportance() == null) {
            statement.p0(12);
        } else {
            statement.R(12, entity.getImportance().intValue());
        }
        // Binds the id of the WHERE clause
        statement.R(13, entity.getId());
    }
}
