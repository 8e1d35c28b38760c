package app.data;

import java.util.List;

import uk.co.dalnovan.model.countries.Country;

public interface CountryDao {
    Object delete(Country country, uf.d_2<? super qf.l_2> continuation);

    Object getByCode(String code, uf.d_2<? super Country> continuation);

    Object getByCodes(List<String> codes, uf.d_2<? super List<Country>> continuation);

    Object insertAll(List<Country> countries, uf.d_2<? super qf.l_2> continuation);

    /**
     * observeAll takes no continuation and returns a pg.d_2 directly, unlike the other methods.
     */
    pg.d_2<List<Country>> observeAll();
}
