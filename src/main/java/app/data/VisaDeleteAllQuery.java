package app.data;

public final class VisaDeleteAllQuery extends q3.w_2 {
    @Override
    public final String c() {
        // Clears every row. deleteAllVisas runs it.
        return "DELETE FROM visa";
    }

    public VisaDeleteAllQuery(q3.p_2 roomDatabase) {
        super(roomDatabase);
    }
}
