// Stands for kotlin.jvm.internal.FunctionAdapter (R8-renamed; its getFunctionDelegate was removed, only instanceof checks remain).
package oc;

public interface f_2 {
}
