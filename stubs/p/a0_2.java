// Stands for the Play Core main-thread executor (R8-renamed): posts each task to the main looper.
package p;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class a0_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
