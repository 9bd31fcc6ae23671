// Stands for kotlinx.serialization.descriptors.PrimitiveKind constants (R8-renamed).
package kinds;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class ValueKind {
    public static final PrimitiveKind STRING = PrimitiveKind.STRING.INSTANCE;

    private ValueKind() {
    }
}
