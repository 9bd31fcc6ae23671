/*
 * Describes a node by two strings, an identifier and a display name.
 */
package app.wear.wearable;

public interface NodeInfo {
    String getNodeId();

    String getDisplayName();
}
