package app.data;

import q3.p_2;
import q3.w_2;

/**
 * Deletes the row whose id equals the bound value. A NULL value matches no row.
 */
public final class DiscoveryDeleteByIdStatement extends w_2 {
    public DiscoveryDeleteByIdStatement(p_2 sqlDatabase) {
        super(sqlDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM discovery WHERE id == ?";
    }
}
