/*
 * Serializable base class for named requests; its serializer is created lazily by
 * NodeRequestSerializerFactory.
 */
package app.zenvirex.core;

import app.zenvirex.android.NodeRequest$Companion;
import common.Lazy;
import common.LazyThreadSafetyMode;
import helpers.LazyKt;
import serializers.Serializable;

@Serializable
public abstract class NodeRequest<T> {
    public static final NodeRequest$Companion Companion = new NodeRequest$Companion();
    public final String requestName;
    /**
     * PUBLICATION mode lets concurrent first reads run the factory more than once, and the first
     * stored result is the one kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, NodeRequestSerializerFactory.INSTANCE);

    public NodeRequest(String requestName) {
        this.requestName = requestName;
    }

    public NodeRequest(String requestName, int i) {
        this.requestName = requestName;
    }
}
