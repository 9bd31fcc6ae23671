// Stands for an R8-renamed io.sentry type (unidentified) whose j takes an r0_2.
package io.sentry;

public interface l_2 {
    void j(r0_2 value);
}
