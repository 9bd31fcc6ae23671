// Stands for androidx.work.impl.constraints.ConstraintListener (R8-renamed).
package constraints;

public interface ConstraintListener<T> extends androidx.work.impl.constraints.ConstraintListener<T> {
}
