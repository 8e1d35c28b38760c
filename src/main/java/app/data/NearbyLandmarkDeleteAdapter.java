/*
 * Deletes one NearbyLandmark row chosen by id: createQuery gives the DELETE with one placeholder
 * and bind fills it from the entity's id, so the entity's other fields play no part.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public final class NearbyLandmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public NearbyLandmarkDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `NearbyLandmark` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((NearbyLandmark) value).getId());
    }
}
