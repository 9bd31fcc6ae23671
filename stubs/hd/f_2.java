// Stands for kotlinx.serialization.SealedClassSerializer (R8-renamed; the real class is final, so this hands each call to one).
package hd;

import java.lang.annotation.Annotation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class f_2<T> extends AbstractPolymorphicSerializer<T> {
    private final SealedClassSerializer<T> sealed;

    public f_2(KClass<T> baseClass, KClass<? extends T>[] subclasses, KSerializer<? extends T>[] subclassSerializers, Annotation[] classAnnotations) {
        // The serial name here is the Java class name, so a nested base class gets '$' where the
        // default serial name uses '.', and any @SerialName is not applied.
        this.sealed = new SealedClassSerializer<>(JvmClassMappingKt.getJavaClass(baseClass).getName(), baseClass, subclasses, subclassSerializers, classAnnotations);
    }

    @Override
    public KClass<T> getBaseClass() {
        return sealed.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return sealed.getDescriptor();
    }

    @Override
    public DeserializationStrategy<T> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String klassName) {
        return sealed.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy<T> findPolymorphicSerializerOrNull(Encoder encoder, T value) {
        return sealed.findPolymorphicSerializerOrNull(encoder, value);
    }
}
