/*
 * Room adapter that deletes ActivityPlan rows by id; bind copies the entity's id into the
 * statement's single placeholder.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import uk.co.dalnovan.model.activity.ActivityPlan;

public final class ActivityPlanDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ActivityPlanDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ActivityPlan` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast without a check, so anything other than an ActivityPlan throws
        // ClassCastException.
        statement.bindLong(1, ((ActivityPlan) entity).getId());
    }
}
