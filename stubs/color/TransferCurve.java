// Stands for an R8-renamed colour-space transfer function interface (double -> double).
package color;

public interface TransferCurve {
    double gammaTransform(double n);
}
