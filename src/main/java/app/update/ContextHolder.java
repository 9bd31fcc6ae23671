/*
 * Holds an UpdateServiceClient together with the Context it is used with; ProviderTask index 0
 * builds it.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ContextHolder {
   public final UpdateServiceClient dependency;
   public final Context context;

   public ContextHolder(UpdateServiceClient dependency, Context context) {
      Looper mainLooper = Looper.getMainLooper();
      new Handler(mainLooper);
      this.dependency = dependency;
      this.context = context;
   }
}
