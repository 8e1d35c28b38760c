/*
 * Declares one Retrofit suspend call that fetches the plans endpoint as a SimPlan array.
 */
package api;

import uk.co.dalnovan.model.airalo.SimPlan;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface PlansApi {
    @GET("plans")
    Object fetchPlans(Continuation<? super SimPlan[]> continuation);
}
