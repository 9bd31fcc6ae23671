// Stands for androidx.work.impl.StartStopToken (R8-renamed; the real one is final, so this holds one): token.
package work;

public final class WorkToken {
    public final androidx.work.impl.StartStopToken token;

    public WorkToken(androidx.work.impl.StartStopToken token) {
        this.token = token;
    }
}
