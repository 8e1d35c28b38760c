/*
 * Checks two pieces of currency behaviour. CurrencyNameComparator must sort currencies by their
 * name. A Country built with little more than an id, a currency, a geometry and a name must yield
 * a stats list whose last row describes the currency.
 */
package app.country;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.currency.CurrencyNameComparator;
import kotlin.collections.CollectionsKt;
import lists.TravelStyleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.dalnovan.model.countries.Coordinates;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.model.countries.Geometry;
import uk.co.dalnovan.model.countries.Polygonset;

/** Currencies: the picker's order, and the currency row of a country's facts. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {

    /**
     * Every constructor argument except id, currency, geometry and the name is null; the geometry
     * is a single polygon holding one point.
     */
    private static Country country(String id, Currency currency) {
        Geometry geometry = new Geometry(new Coordinates(Collections.singletonList(new Polygonset(Collections.singletonList(new LatLng(64.1, -21.9)), null))), "Polygon");
        return new Country(id, null, null, null, null, null, null, null, null, currency, null, null, geometry, null, null, null, null,
                "Iceland", null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void currenciesSortByNameAndTheFactsShowCodeAndSymbol() {
        Currency pound = new Currency("GBP", "British pound", "£");
        Currency krona = new Currency("ISK", "Icelandic króna", null);
        Currency euro = new Currency("EUR", "Euro", "€");
        // The input order is króna, euro, pound. Sorted by name, "British pound" comes before
        // "Euro", which comes before "Icelandic króna".
        List<Currency> sorted = CollectionsKt.sortedWith(Arrays.asList(krona, euro, pound), new CurrencyNameComparator<>());
        assertEquals(Arrays.asList(pound, euro, krona), sorted);

        // Without a symbol the code stands in for it.
        List<TravelStyleItem> stats = country("IS", krona).getStats(null);
        // The currency row is taken as the last stats item, so any row added after it would change
        // what this test reads.
        TravelStyleItem currencyRow = stats.get(stats.size() - 1);
        // The title is the code followed by the symbol in parentheses; the króna has a null
        // symbol, so its code fills both places.
        assertEquals("ISK (ISK)", currencyRow.title);
        // The subtitle is the currency's full name.
        assertEquals("Icelandic króna", currencyRow.subtitle);
    }
}
