/*
 * Overwrites every column of one NearbyLandmark on the stored row with the same id. bind fills
 * placeholders 1 to 12 in the SET list in the same column order as the insert adapters, then
 * placeholder 13 in the WHERE clause. A landmark with no stored row changes nothing and raises no
 * error. UPDATE OR ABORT makes a constraint failure throw and undo this statement's changes.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public final class NearbyLandmarkUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public NearbyLandmarkUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // SET id = ? and WHERE id = ? both take getId, e.g. id 42 goes to placeholders 1 and 13,
        // so the key is written back unchanged.
        return "UPDATE OR ABORT `NearbyLandmark` SET `id` = ?,`title` = ?,`latLng` = ?,`description` = ?,`type` = ?,`thumbnail` = ?,`distanceInMeters` = ?,`discovered` = ?,`wikiPageId` = ?,`makiIcon` = ?,`points` = ?,`importance` = ? WHERE `id` = ?";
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
        // A null LatLng throws here, before the statement runs, so the stored row stays as it was.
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
            statement.bindLong(7, entity.getDistanceInMeters().intValue());
        }
        // discovered is written as 1 or 0, matching what the insert adapters store.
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
        // Binds the id of the WHERE clause
        statement.bindLong(13, entity.getId());
    }
}
