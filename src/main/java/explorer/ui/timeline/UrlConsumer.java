package explorer.ui.timeline;

public final class UrlConsumer extends cg.k_2 implements bg.l_2 {
   public static final UrlConsumer INSTANCE = new UrlConsumer();

   public UrlConsumer() {
      super(1);
   }

   /**
    * Passes the url to b0.j_2.k and does nothing else. It changes no state.
    */
   @Override
   public final Object invoke(Object o) {
      b0.j_2.k((String) o, "url");
      return qf.l_2.a;
   }
}
