/*
 * Turns NearbyLandmark objects into INSERT OR REPLACE rows: createQuery supplies the SQL and bind
 * fills its twelve placeholders from one entity. A field that is null is bound as SQL NULL, the
 * LatLng is stored as Gson JSON text and discovered as 1 or 0. With OR REPLACE, an incoming row
 * that conflicts with a stored one, such as one with the same id, takes its place.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public final class NearbyLandmarkInsertAdapter extends EntityInsertionAdapter {
    public NearbyLandmarkInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // The column list fixes the bind order: placeholder 1 is id and 12 is importance, matching
        // the indexes used in bind().
        return "INSERT OR REPLACE INTO `NearbyLandmark` (`id`,`title`,`latLng`,`description`,`type`,`thumbnail`,`distanceInMeters`,`discovered`,`wikiPageId`,`makiIcon`,`points`,`importance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        NearbyLandmark entity = (NearbyLandmark) value;
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTitle());
        }
        LatLng latLng = entity.getLatLng();
        // A null LatLng throws here before placeholder 3 is bound, so the row is never executed
        // and the surrounding transaction does not commit.
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        String json = new Gson().toJson(latLng);
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        if (entity.getType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getType());
        }
        if (entity.getThumbnail() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getThumbnail());
        }
        if (entity.getDistanceInMeters() == null) {
            statement.bindNull(7);
        } else {
            // Integer fields go through bindLong after intValue, e.g. a distance of 250 is stored
            // as the integer 250; the bindNull branch keeps a missing value apart from 0.
            statement.bindLong(7, entity.getDistanceInMeters().intValue());
        }
        // true is stored as 1 and false as 0; the readers treat any non-zero value as true.
        statement.bindLong(8, entity.getDiscovered() ? 1L : 0L);
        if (entity.getWikiPageId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getWikiPageId().intValue());
        }
        if (entity.getMakiIcon() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getMakiIcon());
        }
        if (entity.getPoints() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getPoints().intValue());
        }
        if (entity.getImportance() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.getImportance().intValue());
        }
    }
}
