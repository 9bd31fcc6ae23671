/*
 * Lazily creates the process-wide NativeNode, using a lock-free check followed by a re-check
 * synchronized on this provider, and stores it in NativeNode.instance.
 */
package app.zenvirex.core;

import app.zenvirex.android.NativeNode;

public final class NativeNodeProvider {
    public final NativeNode getNativeNode() {
        NativeNode nativeNode = NativeNode.instance;
        if (nativeNode == null) {
            synchronized (this) {
                nativeNode = NativeNode.instance;
                if (nativeNode == null) {
                    nativeNode = new NativeNode(false);
                    NativeNode.instance = nativeNode;
                }
            }
        }
        return nativeNode;
    }
}
