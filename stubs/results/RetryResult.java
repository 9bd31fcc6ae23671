// Stands for androidx.work.ListenableWorker.Result.Retry (R8-renamed; the real one is final): the value a retried worker's future gets.
package results;

public final class RetryResult {
    public final androidx.work.ListenableWorker.Result result = androidx.work.ListenableWorker.Result.retry();
}
