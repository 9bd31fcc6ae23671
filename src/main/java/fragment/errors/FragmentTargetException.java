package fragment.errors;

import w4.y_2;

public final class FragmentTargetException extends FragmentException {

	// variant 1: setting retain instance; any other value: getting the target fragment
	public FragmentTargetException(final int variant, final y_2 fragment) {
		// Any variant other than 1, including 0 and negatives, reports a target-fragment read.
		super(fragment, variant != 1 ?
						"Attempting to get target fragment from fragment " + fragment :
						"Attempting to set retain instance for fragment " + fragment);
		d5.a_2.m("fragment", fragment);
	}
}
