// Stands for kotlin.jvm.internal.DefaultConstructorMarker (R8-renamed; only ever passed as null).
package shared;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
