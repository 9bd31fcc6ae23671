// Stands for an R8-renamed io.sentry type (unidentified; only named here).
package io.sentry;

public interface r0_2 {
}
