package app.data;

import uk.co.dalnovan.model.visa.Visa;

/**
 * Deletes one Visa by countryCode. A null code binds NULL, which matches no row under `=`.
 */
public final class VisaDeleteAdapter extends q3.i_2 {
    @Override
    public final String c() {
        return "DELETE FROM `Visa` WHERE `countryCode` = ?";
    }

    @Override
    public final void e(u3.f_2 supportSQLiteStatement, Object entity) {
        Visa visa = (Visa) entity;
        if (visa.getCountryCode() == null) {
            supportSQLiteStatement.p0(1);
        } else {
            supportSQLiteStatement.t(1, visa.getCountryCode());
        }
    }

    public VisaDeleteAdapter(q3.p_2 roomDatabase) {
        super(roomDatabase, 0);
    }
}
