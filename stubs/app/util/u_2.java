// Stands for androidx.work.Data.Builder (R8-merged; the int picks the merged kind, 21 = Data.Builder): e0 = put, N = build.
package app.util;

import androidx.work.Data;

public final class u_2 {
    private final Data.Builder builder = new Data.Builder();

    public u_2(int kind) {
    }

    public final u_2 e0(String key, Object value) {
        builder.put(key, value);
        return this;
    }

    public final Data N() {
        return builder.build();
    }
}
