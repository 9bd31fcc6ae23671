// Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt / internal.EnumsKt (R8-renamed).
package descriptors;

import java.lang.annotation.Annotation;
import kotlin.Unit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumsKt;
import util.PluginGeneratedDescriptor;

public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    public static PluginGeneratedDescriptor primitiveDescriptor(String serialName, SerialKind kind) {
        // Unlike the library function, which takes only a PrimitiveKind, other kinds here go to
        // buildSerialDescriptor and get no elements.
        return new PluginGeneratedDescriptor(kind instanceof PrimitiveKind
                ? SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, (PrimitiveKind) kind)
                : SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, new SerialDescriptor[0], builder -> Unit.INSTANCE));
    }

    public static <T extends Enum<T>> SerialDescriptor enumDescriptor(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations).getDescriptor();
    }
}
