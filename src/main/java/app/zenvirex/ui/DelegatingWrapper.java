package app.zenvirex.ui;

/**
 * Holds a WebappFragment as its delegate and declares no methods.
 */
public final class DelegatingWrapper implements WebappCallback {
   public final WebappFragment delegate;

   public DelegatingWrapper(WebappFragment delegate) {
      this.delegate = delegate;
   }
}
