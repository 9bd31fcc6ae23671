// Stands for kotlin.jvm.internal.Ref.ObjectRef holding a Compose State<Boolean> (R8-renamed; value = the captured state), as captured by the confirmation screen's start effect.
package status;

public final class StatusFlag {
    public final i1.c3_2 value;

    public StatusFlag(i1.c3_2 value) {
        this.value = value;
    }
}
