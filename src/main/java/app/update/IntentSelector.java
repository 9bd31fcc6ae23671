package app.update;

import android.app.PendingIntent;

/**
 * Holds a set of update and installed versions with four optional PendingIntents, and picks one of
 * them for a requested update mode.
 */
public final class IntentSelector {
   public final int kind;
   public final long updateVersion;
   public final long installedVersion;
   public final PendingIntent immediateIntent;
   public final PendingIntent flexibleIntent;
   public final PendingIntent immediateFallbackIntent;
   public final PendingIntent flexibleFallbackIntent;
   public boolean pendingFlag = false;

   public IntentSelector(
      int kind,
      long updateVersion,
      long installedVersion,
      PendingIntent immediateIntent,
      PendingIntent flexibleIntent,
      PendingIntent immediateFallbackIntent,
      PendingIntent flexibleFallbackIntent
   ) {
      this.kind = kind;
      this.updateVersion = updateVersion;
      this.installedVersion = installedVersion;
      this.immediateIntent = immediateIntent;
      this.flexibleIntent = flexibleIntent;
      this.immediateFallbackIntent = immediateFallbackIntent;
      this.flexibleFallbackIntent = flexibleFallbackIntent;
   }

   /**
    * Mode 0 uses the flexible intents and mode 1 the immediate ones; any other mode returns null.
    * A primary intent that is set always wins. Otherwise the fallback is returned only when
    * fallbackAllowed is true and update <= installed. For example, with mode 1, no immediate
    * intent, fallbackAllowed true, update 5 and installed 5, the result is
    * immediateFallbackIntent. With update 6 and installed 5, the result is null.
    */
   public final PendingIntent selectIntent(PairMonitorCoroutine options) {
      long installed = this.installedVersion;
      long update = this.updateVersion;
      boolean fallbackAllowed = options.fallbackAllowed;
      int mode = options.mode;
      int useFallback = 0;
      if (mode == 0) {
         PendingIntent flexible = this.flexibleIntent;
         if (flexible != null) {
            return flexible;
         } else {
            // the fallback intent is offered only when allowed and the versions permit it
            if (fallbackAllowed && update <= installed) {
               useFallback = 1;
            }

            return useFallback != 0 ? this.flexibleFallbackIntent : null;
         }
      } else if (mode != 1) {
         return null;
      } else {
         PendingIntent immediate = this.immediateIntent;
         if (immediate != null) {
            return immediate;
         } else {
            // Same fallback rule as the flexible branch above, applied to the immediate intents.
            if (fallbackAllowed && update <= installed) {
               useFallback = 1;
            }

            return useFallback != 0 ? this.immediateFallbackIntent : null;
         }
      }
   }
}
