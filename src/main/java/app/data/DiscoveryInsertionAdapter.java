package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Subclasses supply the binding bind() and the SQL text createQuery().
 */
abstract class DiscoveryInsertionAdapter extends EntityInsertionAdapter {

     DiscoveryInsertionAdapter(RoomDatabase sqlDatabase) {
        super(sqlDatabase);
    }
}
