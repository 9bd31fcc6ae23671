/*
 * Lazily supplies the serial descriptor for AuditlogWriteResult: an enum descriptor whose entries
 * are named "ok", "failure" and "retry".
 */
package app.zenvirex.core;

import java.lang.annotation.Annotation;

import app.zenvirex.android.AuditlogWriteResult;

import descriptors.SerialDescriptors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuditlogWriteResultDescriptor extends Lambda implements Function0 {
   public static final AuditlogWriteResultDescriptor INSTANCE = new AuditlogWriteResultDescriptor();

   public AuditlogWriteResultDescriptor() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Both arrays hold one slot per constant in values() order; a new constant needs an entry in
      // each.
      return SerialDescriptors.enumDescriptor("app.zenvirex.android.AuditlogWriteResult", AuditlogWriteResult.values(), new String[]{"ok", "failure", "retry"}, new Annotation[][]{null, null, null});
   }
}
