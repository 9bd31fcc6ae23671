// Stands for an R8-renamed camera library class (unidentified), wrapped by wrappers.CameraSourceWrapper.
package core;

public class CameraSource {
}
