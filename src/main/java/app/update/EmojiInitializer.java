/*
 * Keeps a context and starts metadata loading on a background thread when load is called.
 */
package app.update;

import android.content.Context;

import coroutines.LoaderCallback;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import exec.IndexedRunnable;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements MetadataLoader {
   public Context context;

   public EmojiInitializer(Context context, int mode) {
      // Mode 1 stores the application context derived from the argument; every other mode stores
      // the argument unchanged.
      if (mode != 1) {
         this.context = context;
      } else {
         this.context = context.getApplicationContext();
      }
   }

   @Override
   public final void load(LoaderCallback callback) {
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
      // Zero core threads and a maximum of one, with an unbounded queue, so queued tasks run one
      // at a time; because of allowCoreThreadTimeOut the thread ends after 15 idle seconds. Each
      // load call creates its own executor.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(
         0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory
      );
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new IndexedRunnable(this, callback, executor, 8));
   }
}
