/*
 * Declares Kotlin suspend functions, as seen from Java, for reading City records by several keys
 * and for inserting them in bulk. Each takes a Continuation as its last parameter and returns
 * Object, which carries either the result or the suspension marker.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import uk.co.dalnovan.model.city.City;

public interface CityDao {
    Object getAll(Continuation<? super List<City>> continuation);

    Object getByCountryCode(String countryCode, Continuation<? super List<City>> continuation);

    Object getById(int id, Continuation<? super City> continuation);

    /**
     * Lookups keyed by a list resolve to lists, while getById, getByName and getByNameAndCountry
     * resolve to a single City.
     */
    Object getByIds(List<Integer> ids, Continuation<? super List<City>> continuation);

    Object getByName(String name, Continuation<? super City> continuation);

    Object getByNameAndCountry(String name, String country, Continuation<? super City> continuation);

    Object getCitiesForCountries(List<String> countryCodes, Continuation<? super List<City>> continuation);

    Object getByRegion(String region, Continuation<? super List<City>> continuation);

    Object insertAll(List<City> cities, Continuation<? super Unit> continuation);

    Object searchByPrefix(String prefix, Continuation<? super List<City>> continuation);
}
