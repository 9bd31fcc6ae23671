package app.zenvirex.ui;

/**
 * Holds a WebappFragment as its delegate and declares no methods.
 */
public final class DelegatingWrapper implements WebappCallback {
   public final WebappFragment delegate;

   public DelegatingWrapper(WebappFragment delegate) {
      this.delegate = delegate;
   }

   /** The page asked to close: MainActivity pops the webapp and shows search again (WebappCallbackSuspend's body). */
   @Override
   public final void onClose() {
      if (delegate.getActivity() instanceof app.zenvirex.android.activities.main.MainActivity) {
         ((app.zenvirex.android.activities.main.MainActivity) delegate.getActivity()).onBackPressed();
      }
   }
}
