/*
 * Deletes one Visa row, matched by its countryCode, through Room's delete-or-update adapter; bind
 * puts the entity's code into the single placeholder.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import uk.co.dalnovan.model.visa.Visa;

public final class VisaDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `Visa` WHERE `countryCode` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        Visa visa = (Visa) entity;
        // A null code binds NULL, and countryCode = NULL matches nothing, so no row is deleted.
        if (visa.getCountryCode() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, visa.getCountryCode());
        }
    }

    public VisaDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
