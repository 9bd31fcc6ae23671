// Stands for the Play-services NodeClient implementation (R8-renamed; the name RemoteActivityHelper uses): the same as platformservices.WearableClient.
package platformservices;

public class i1_2 extends WearableClient {
    public i1_2(android.content.Context context, Object settings) {
        super(context, settings);
    }
}
