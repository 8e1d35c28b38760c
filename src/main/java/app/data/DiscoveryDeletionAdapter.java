package app.data;

import q3.i_2;
import q3.p_2;
import u3.f_2;
import uk.co.dalnovan.model.place.Discovery;

/**
 * Binds only position 1, the id. A null id compares against NULL, which matches no row.
 */
public final class DiscoveryDeletionAdapter extends i_2 {
    public DiscoveryDeletionAdapter(p_2 sqlDatabase) {
        super(sqlDatabase, 0);
    }

    @Override
    public final void e(f_2 sqLiteStatement, Object value) {
        Discovery discovery = (Discovery) value;
        if (discovery.getId() == null) {
            sqLiteStatement.p0(1);
        } else {
            sqLiteStatement.t(1, discovery.getId());
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `Discovery` WHERE `id` = ?";
    }
}
