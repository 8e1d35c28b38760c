/*
 * Holds a reusable statement that removes all rows from nearbylandmark; callers acquire it,
 * execute it and release it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class NearbyLandmarkDeleteAllQuery extends SharedSQLiteStatement {
    public NearbyLandmarkDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM nearbylandmark";
    }
}
