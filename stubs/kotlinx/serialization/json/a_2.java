// Stands for kotlinx.serialization.json.ClassDiscriminatorMode (R8-renamed).
package kotlinx.serialization.json;

public enum a_2 {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    final ClassDiscriminatorMode toReal() {
        return ClassDiscriminatorMode.valueOf(name());
    }
}
