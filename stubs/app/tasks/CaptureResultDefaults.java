// Stands for an R8-renamed camera2 internal holding a default level (unidentified).
package app.tasks;

public final class CaptureResultDefaults {
    public static int level;
}
