// Stands for R8-outlined android.media.AudioAttributes.Builder calls (as in androidx.core's NotificationCompat API 21 helpers).
package notifications;

import android.media.AudioAttributes;

public final class Piece {
    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }

    private Piece() {
    }
}
