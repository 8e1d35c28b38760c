package app.data;

import java.util.List;

import uk.co.dalnovan.model.city.City;

/**
 * Read methods return City or List<City> through their continuation, with null possible for single
 * lookups. insertAll is the only write.
 */
public interface CityDao {
    Object getAll(uf.d_2<? super List<City>> continuation);

    Object getByCountryCode(String countryCode, uf.d_2<? super List<City>> continuation);

    Object getById(int id, uf.d_2<? super City> continuation);

    Object getByIds(List<Integer> ids, uf.d_2<? super List<City>> continuation);

    Object getByName(String name, uf.d_2<? super City> continuation);

    Object getByNameAndCountry(String name, String country, uf.d_2<? super City> continuation);

    Object getByNames(List<String> names, uf.d_2<? super List<City>> continuation);

    Object getByRegion(String region, uf.d_2<? super List<City>> continuation);

    Object insertAll(List<City> cities, uf.d_2<? super qf.l_2> continuation);

    Object searchByPrefix(String prefix, uf.d_2<? super List<City>> continuation);
}
