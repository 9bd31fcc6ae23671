// Stands for kotlinx.serialization.descriptors.PrimitiveKind / SerialKind constants (R8-renamed).
package kinds;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class SerialKinds {
    public static final SerialKind STRING = PrimitiveKind.STRING.INSTANCE;
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private SerialKinds() {
    }
}
