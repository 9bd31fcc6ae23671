// Stands for kotlinx.serialization.descriptors.PrimitiveKind constants (R8-renamed).
package descriptorkinds;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveKinds {
    public static final PrimitiveKind INT = PrimitiveKind.INT.INSTANCE;

    private PrimitiveKinds() {
    }
}
