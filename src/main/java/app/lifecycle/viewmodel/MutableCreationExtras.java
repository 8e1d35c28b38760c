package app.lifecycle.viewmodel;

import app.util.j_2;

import cast.e;

public final class MutableCreationExtras extends CreationExtras {
   public MutableCreationExtras(CreationExtras initialExtras) {
      super();
      j_2.k(initialExtras, "initialExtras");
      // Entries are copied, so later puts leave the map of initialExtras unchanged.
      this.map.putAll(initialExtras.map);
   }

   // Defaults constructor; it always starts from the empty extras.
   public MutableCreationExtras(CreationExtras initialExtras, int defaultsMask, e marker) {
      super();
      // initialExtras, defaultsMask and marker are all ignored here.
      CreationExtras empty = CreationExtras.Empty.INSTANCE;
      j_2.k(empty, "initialExtras");
      this.map.putAll(empty.map);
   }

   /**
    * Starts with no entries.
    */
   public MutableCreationExtras() {
      this((CreationExtras)null, 1, (e)null);
   }
}
