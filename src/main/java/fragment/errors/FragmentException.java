/*
 * Base unchecked exception that stores the y_2 fragment the error concerns next to its message,
 * after a non-null check.
 */
package fragment.errors;

import w4.y_2;

public abstract class FragmentException extends RuntimeException {

	public FragmentException(final y_2 fragment, final String message) {
		super(message);
		d5.a_2.m("fragment", fragment);
		this.fragment = fragment;
	}

	public final y_2 fragment;
}
