/*
 * Returns the AuditlogWriteResult serializer by reading the value held in
 * SerializerCache.auditlogWriteResultSerializer and casting it to KSerializer.
 */
package app.zenvirex.android;

import kotlinx.serialization.KSerializer;

import serializers.SerializerCache;

public final class AuditlogWriteResult$Companion {
    public final KSerializer<AuditlogWriteResult> serializer() {
        return (KSerializer) SerializerCache.auditlogWriteResultSerializer.getValue();
    }
}
