/*
 * Builds a CreationExtras whose map is filled from another extras' entries, with a no-argument
 * form that starts from CreationExtras.Empty.
 */
package app.lifecycle.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutableCreationExtras extends CreationExtras {
   public MutableCreationExtras(CreationExtras initialExtras) {
      super();
      // Fails before the copy, naming the parameter, when initialExtras is null.
      Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
      this.map.putAll(initialExtras.map);
   }

   // Defaults constructor; it always starts from the empty extras.
   public MutableCreationExtras(CreationExtras initialExtras, int defaultsMask, DefaultConstructorMarker marker) {
      super();
      CreationExtras empty = CreationExtras.Empty.INSTANCE;
      Intrinsics.checkNotNullParameter(empty, "initialExtras");
      this.map.putAll(empty.map);
   }

   public MutableCreationExtras() {
      // Passes null with mask 1, selecting the defaults constructor; that one never reads
      // initialExtras, so the null is never dereferenced.
      this((CreationExtras)null, 1, (DefaultConstructorMarker)null);
   }
}
