package explorer.ui.timeline;

public final class UrlConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final UrlConsumer INSTANCE = new UrlConsumer();

   public UrlConsumer() {
      super(1);
   }

   /**
    * Passes the url to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and does nothing else. It changes no state.
    */
   @Override
   public final Object invoke(Object o) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) o, "url");
      return kotlin.Unit.INSTANCE;
   }
}
