/*
 * Failure listener that hands each exception to its ErrorReporter after a non-null check. Every
 * mode value, including 0 and 1, takes the same path.
 */
package wear.remote;

import y8.e_2;

public final class ErrorListener implements e_2 {

	public final ErrorReporter reporter;
	public final int mode;

	public ErrorListener(final ErrorReporter reporter, int mode) {
		this.mode = mode;
		this.reporter = reporter;
	}

	@Override
	public final void a(Exception e) {
		switch(mode) {
		case 0:
			d5.a_2.m("it", e);
			reporter.reportError(e);
			return;
		case 1:
			d5.a_2.m("it", e);
			reporter.reportError(e);
			return;
		default:
			d5.a_2.m("it", e);
			reporter.reportError(e);
			return;
		}
	}
}
