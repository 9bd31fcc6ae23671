/*
 * Immutable pair of an int-coded status and a wait in milliseconds, with value equality, a
 * matching hash and a readable string form.
 */
package app.zenvirex.transport;

import app.tasks.StatusEnums;
import statuses.NodeBridgeErrors;

public final class BackendResponse {
   public final int status;
   public final long nextRequestWaitMillis;

   public BackendResponse(int status, long nextRequestWaitMillis) {
      // Status 0 stands for no status and is rejected as a null value.
      if (status == 0) {
         throw new NullPointerException("Null status");
      }

      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other == this) {
         equal = true;
      } else {
         if (!(other instanceof BackendResponse)) {
            return false;
         }

         BackendResponse r = (BackendResponse)other;
         int ownStatus = this.status;
         int otherStatus = r.status;
         // Statuses are compared through StatusEnums rather than with ==, and the waits are
         // compared only when the statuses match.
         equal = !StatusEnums.sameStatus(ownStatus, otherStatus)
            ? false
            : this.nextRequestWaitMillis == r.nextRequestWaitMillis;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // The long wait is folded to an int by XORing its high 32 bits into its low ones. For a wait
      // of 5000 the high half is 0, so the fold is just 5000.
      int hash = 1000003 * (StatusEnums.statusHash(this.status) ^ 1000003) ^ (int)(this.nextRequestWaitMillis ^ this.nextRequestWaitMillis >>> 32);
      return hash;
   }

   @Override
   public final String toString() {
      String statusName = NodeBridgeErrors.statusName(this.status);
      long waitMillis = this.nextRequestWaitMillis;
      String text = "BackendResponse{status=" + statusName + ", nextRequestWaitMillis=" + waitMillis + "}";
      return text;
   }
}
