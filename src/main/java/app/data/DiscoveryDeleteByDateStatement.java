package app.data;

import q3.p_2;
import q3.w_2;

/**
 * Deletes rows whose date equals the bound value exactly, in epoch milliseconds.
 */
public final class DiscoveryDeleteByDateStatement extends w_2  {
    public DiscoveryDeleteByDateStatement(p_2 sqlDatabase) {
        super(sqlDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM discovery WHERE date == ?";
    }
}
