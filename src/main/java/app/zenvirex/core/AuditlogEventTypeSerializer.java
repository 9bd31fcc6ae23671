/*
 * Serializes AuditLogEventType as a bare integer under an ENUM-kind primitive descriptor:
 * serialize writes the constant's value field, and deserialize maps an integer back through a
 * fixed switch table. Decoding recognizes only the numbers listed in that switch, so a constant
 * whose value is missing there can be written but not read back.
 */
package app.zenvirex.core;

import checks.ParcelChecks;
import descriptors.SerialDescriptors;
import kinds.SerialKinds;
import app.proto.model.AuditLogEventType;
import util.PluginGeneratedDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AuditlogEventTypeSerializer implements KSerializer {
   public static final AuditlogEventTypeSerializer INSTANCE = new AuditlogEventTypeSerializer();
   public static final PluginGeneratedDescriptor descriptor;

   static {
      descriptor = SerialDescriptors.primitiveDescriptor("AuditlogEventTypeSerializer", SerialKinds.ENUM);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ParcelChecks.checkNotNullParameter("decoder", decoder);
      AuditLogEventType type;
      // The accepted numbers come in blocks (0 and 1, the 100s, 200s, 300, 400s and 20001); gaps
      // such as 2 or 103 fall to the default branch.
      switch(decoder.decodeInt()) {
      case 0:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_UNKNOWN;
         break;
      case 1:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_AUTOFILL;
         break;
      case 100:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_PASSWORD_SHOW;
         break;
      case 101:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_PASSWORD_COPY;
         break;
      case 102:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_PASSWORD_INSERT_CONTEXT_MENU;
         break;
      case 200:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_CUSTOM_FIELD_SHOW;
         break;
      case 201:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_CUSTOM_FIELD_COPY;
         break;
      case 202:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_CUSTOM_FIELD_INSERT_CONTEXT_MENU;
         break;
      case 300:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_TOTP_SECRET_SHOW;
         break;
      case 400:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_CREDIT_CARD_R_SECURITY_CODE_SHOW;
         break;
      case 401:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_CREDIT_CARD_R_SECURITY_CODE_COPY;
         break;
      case 402:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_CREDIT_CARD_R_PIN_SHOW;
         break;
      case 403:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_CREDIT_CARD_R_PIN_COPY;
         break;
      case 20001:
         type = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_SHARE_LINK_CREATE;
         break;
      default:
         // An unlisted number leaves type null, which then reaches the not-null check before the
         // return.
         type = null;
      }

      ParcelChecks.checkNotNullExpressionValue("forNumber(...)", type);
      return type;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // The cast runs before the not-null checks, so an object of another type fails with
      // ClassCastException first.
      AuditLogEventType value = (AuditLogEventType) obj;
      ParcelChecks.checkNotNullParameter("encoder", encoder);
      ParcelChecks.checkNotNullParameter("value", value);
      // UNRECOGNIZED is rejected before its value field is read, so only concrete constants are
      // ever encoded.
      if (value == AuditLogEventType.UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         encoder.encodeInt(value.value);
      }
   }
}
