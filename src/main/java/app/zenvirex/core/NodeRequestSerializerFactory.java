/*
 * Supplies the polymorphic serializer for NodeRequest, built over its Kotlin class with no
 * annotations; NodeRequest.serializerLazy calls it on first access.
 */
package app.zenvirex.core;

import java.lang.annotation.Annotation;

import functions.Function0;
import runtime.Lambda;
import runtime.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class NodeRequestSerializerFactory extends Lambda implements Function0 {
    public static final NodeRequestSerializerFactory INSTANCE = new NodeRequestSerializerFactory();

    public NodeRequestSerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(NodeRequest.class), new Annotation[0]);
    }
}
