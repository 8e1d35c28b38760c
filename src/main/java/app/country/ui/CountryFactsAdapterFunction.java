/*
 * Supplies a shared do-nothing item callback for the country facts list: invoke only checks that
 * its argument is a non-null TravelStyleItem and returns Unit.
 */
package app.country.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lists.TravelStyleItem;

public final class CountryFactsAdapterFunction extends Lambda implements Function1 {
   public static final CountryFactsAdapterFunction INSTANCE = new CountryFactsAdapterFunction();

   @Override
   public final Object invoke(Object it) {
      // Another type fails the cast with ClassCastException; null passes the cast and then fails
      // this check.
      Intrinsics.checkNotNullParameter((TravelStyleItem) it, "it");
      return Unit.INSTANCE;
   }

   public CountryFactsAdapterFunction() {
      super(1);
   }
}
