package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import uk.co.dalnovan.model.countries.Country;

public interface CountryDao {
    Object update(Country country, Continuation<? super Unit> continuation);

    Object getByCode(String code, Continuation<? super Country> continuation);

    Object getByCodes(List<String> codes, Continuation<? super List<Country>> continuation);

    Object insertAll(List<Country> countries, Continuation<? super Unit> continuation);

    /**
     * observeAll takes no continuation and returns a Flow directly, unlike the other methods.
     */
    Flow<List<Country>> observeAll();
}
