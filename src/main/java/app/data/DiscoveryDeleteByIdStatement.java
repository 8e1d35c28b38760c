/*
 * Room shared statement that deletes the discovery row whose id equals the single bound parameter;
 * NULL matches no row.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class DiscoveryDeleteByIdStatement extends SharedSQLiteStatement {
    public DiscoveryDeleteByIdStatement(RoomDatabase sqlDatabase) {
        super(sqlDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM discovery WHERE id == ?";
    }
}
