package app.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import app.util.j_2;
import q3.i_2;
import q3.p_2;
import u3.f_2;

/**
 * Writes one NearbyLandmark with INSERT OR REPLACE. A stored row that conflicts with the new one
 * is deleted, and the new row is written in its place.
 */
public final class NearbyLandmarkInsertAdapter extends i_2 {
    public NearbyLandmarkInsertAdapter(p_2 __db) {
        super(__db, 1);
    }

    @Override
    public final String c() {
        // The column list fixes the bind order: placeholder 1 is id and 12 is importance, matching
        // the indexes used in e().
        return "INSERT OR REPLACE INTO `NearbyLandmark` (`id`,`title`,`latLng`,`description`,`type`,`thumbnail`,`distanceInMeters`,`discovered`,`wikiPageId`,`makiIcon`,`points`,`importance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(f_2 statement, Object value) {
        NearbyLandmark entity = (NearbyLandmark) value;
        statement.R(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.p0(2);
        } else {
            statement.t(2, entity.getTitle());
        }
        // latLng is stored as Gson JSON and read back with Gson into LatLng, so both sides must
        // keep the same shape.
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
        // true is written as 1 and false as 0. The reads turn these back with != 0.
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
    }
}
