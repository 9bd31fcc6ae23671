package notify;

import java.util.ArrayList;
import java.util.List;

/**
 * The login-event notification of one sender: its notification id and its lines, newest first.
 */
public final class NotificationGroup {
    public final int id;
    public final List lines = new ArrayList();

    public NotificationGroup(int id) {
        this.id = id;
    }
}
