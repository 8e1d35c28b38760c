package app.country.ui;

import app.util.j_2;

import bg.l_2;

import cast.k_2;

import lists.TravelStyleItem;

/**
 * Shared item callback that returns Unit for every TravelStyleItem and has no other effect.
 */
public final class CountryFactsAdapterFunction extends k_2 implements l_2 {
   public static final CountryFactsAdapterFunction INSTANCE = new CountryFactsAdapterFunction();

   @Override
   public final Object invoke(Object it) {
      j_2.k((TravelStyleItem) it, "it");
      return qf.l_2.a;
   }

   public CountryFactsAdapterFunction() {
      super(1);
   }
}
