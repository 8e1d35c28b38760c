/*
 * Room shared statement that deletes every row of the discovery table; clearDiscoveries acquires
 * and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class DiscoveryDeleteAllStatement extends SharedSQLiteStatement {
    public DiscoveryDeleteAllStatement(RoomDatabase db) {

        super(db);
    }

    @Override
    public final String createQuery() {

        return "DELETE FROM discovery";
    }
}
