package app.data;

import q3.i_2;
import q3.p_2;

/**
 * Subclasses supply the binding e() and the SQL text c(). The int goes unchanged to the
 * superclass.
 */
abstract class DiscoveryInsertionAdapter extends i_2 {

     DiscoveryInsertionAdapter(p_2 sqlDatabase, int i) {
        super(sqlDatabase, i);
    }
}
