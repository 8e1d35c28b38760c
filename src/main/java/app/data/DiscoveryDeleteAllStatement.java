package app.data;

import q3.p_2;
import q3.w_2;

/**
 * No WHERE clause: every row in the table is removed.
 */
public final class DiscoveryDeleteAllStatement extends w_2 {
    public DiscoveryDeleteAllStatement(p_2 db) {

        super(db);
    }

    @Override
    public final String c() {

        return "DELETE FROM discovery";
    }
}
