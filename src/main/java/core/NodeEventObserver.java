package core;

/**
 * Receives the events the client core pushes; NativeNode hands them to the BackendServiceWrapper set here.
 */
public interface NodeEventObserver {
}
