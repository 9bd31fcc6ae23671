// Stands for an R8-renamed camera library wrapper around core.CameraSource (unidentified).
package wrappers;

import core.CameraSource;

public class CameraSourceWrapper {
    public final CameraSource source;

    public CameraSourceWrapper(CameraSource source) {
        this.source = source;
    }
}
