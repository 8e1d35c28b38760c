/*
 * Room shared statement that deletes the discovery rows whose date equals the single bound
 * parameter; NULL matches no row.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class DiscoveryDeleteByDateStatement extends SharedSQLiteStatement  {
    public DiscoveryDeleteByDateStatement(RoomDatabase sqlDatabase) {
        super(sqlDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM discovery WHERE date == ?";
    }
}
