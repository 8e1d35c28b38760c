package app.trip.costs;

public final class NonNullFirstFilter extends cg.k_2 implements bg.l_2 {
    public static final NonNullFirstFilter instance = new NonNullFirstFilter();

    public NonNullFirstFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        qf.f_2 pair = (qf.f_2) it;
        b0.j_2.k(pair, "it");
        // True only when pair.v is non-null, so entries without it are dropped.
        return pair.v != null;
    }
}
