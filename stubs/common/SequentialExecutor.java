// Stands for androidx.work.impl.utils.SerialExecutorImpl (R8-renamed; its scheduleNext is package-private in WorkManager, so only the shape is kept).
package common;

public interface SequentialExecutor extends java.util.concurrent.Executor {
    void scheduleNext();
}
