/*
 * Deferred factory for the backup agent's dependencies: invoke uses the agent as a Context and
 * returns either the account state instance or the WorkManager, depending on kind.
 */
package app.zenvirex.core;

import android.content.Context;

import app.zenvirex.android.HeyBackupAgent;
import checks.ParcelChecks;
import kotlin.jvm.functions.Function0;
import account.AccountState2;
import account.AccountState2Companion;
import kotlin.jvm.internal.Lambda;
import androidx.work.WorkManager;

public final class BackupDependencyFactory extends Lambda implements Function0 {
   // Selects which dependency of the backup agent is created.
   public final int kind;
   public final HeyBackupAgent agent;

   public BackupDependencyFactory( HeyBackupAgent agent, int kind) {
      super(0);
      this.kind = kind;
      this.agent = agent;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Context context = this.agent;
      switch (kind) {
         // Kind 0 yields the AccountState2 instance for the application context; any other value,
         // such as 1, falls to the default and yields WorkManager.
         case 0: {
            AccountState2Companion factory = AccountState2.Companion;
            Context applicationContext = context.getApplicationContext();
            ParcelChecks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
            return factory.getInstance(applicationContext);
         }
         default:
            return WorkManager.getInstance(context.getApplicationContext());
      }
   }
}
