/*
 * Shared statement that empties the visa table; deleteAllVisas borrows it and returns it on each
 * call.
 */
package app.data;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class VisaDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM visa";
    }

    public VisaDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
