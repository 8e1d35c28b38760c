/*
 * Deletes one Discovery row by id through Room's EntityDeletionOrUpdateAdapter: bind() fills the
 * single placeholder of createQuery() with getId().
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import uk.co.dalnovan.model.place.Discovery;

public final class DiscoveryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public DiscoveryDeletionAdapter(RoomDatabase sqlDatabase) {
        super(sqlDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqLiteStatement, Object value) {
        Discovery discovery = (Discovery) value;
        // A null id binds NULL, and `id` = NULL is never true, so nothing is deleted.
        if (discovery.getId() == null) {
            sqLiteStatement.bindNull(1);
        } else {
            sqLiteStatement.bindString(1, discovery.getId());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Discovery` WHERE `id` = ?";
    }
}
