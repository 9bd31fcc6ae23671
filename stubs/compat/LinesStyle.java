// Stands for androidx.core.app.NotificationCompat.InboxStyle (R8-renamed): lines and summary set as fields, handed on when applied.
package compat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

public final class LinesStyle extends NotificationCompat.InboxStyle {
    public final ArrayList<CharSequence> lines = new ArrayList<>();
    public CharSequence summaryText;
    public boolean summaryTextSet;

    // R8 left a marker argument on the constructor.
    public LinesStyle(int marker) {
        super();
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        for (CharSequence line : lines) {
            addLine(line);
        }
        lines.clear();
        if (summaryTextSet) {
            setSummaryText(summaryText);
        }
        super.apply(builder);
    }
}
