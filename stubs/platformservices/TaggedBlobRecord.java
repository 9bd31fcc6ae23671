// Stands for com.google.android.gms.wearable.internal.MessageEventParcelable (R8-renamed): the MessageEvent the data layer delivers; tag = sourceNodeId.
package platformservices;

public final class TaggedBlobRecord implements com.google.android.gms.wearable.MessageEvent {
    public final int requestId;
    public final String path;
    public final byte[] data;
    public final String tag;

    public TaggedBlobRecord(int requestId, String path, byte[] data, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.tag = sourceNodeId;
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public String getSourceNodeId() {
        return tag;
    }

    @Override
    public String toString() {
        return "MessageEventParcelable[" + requestId + "," + path + ", size=" + (data == null ? "null" : data.length) + "]";
    }
}
