/*
 * Builds errors about adding or reusing a fragment. One constructor names the fragment's previous
 * ID. The other names a container and picks one of two messages by a variant flag.
 */
package fragment.errors;

import android.view.ViewGroup;

import w4.y_2;

public final class FragmentReuseException extends FragmentException {

	public FragmentReuseException(final y_2 fragment, final String previousFragmentId) {
		super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
		d5.a_2.m("fragment", fragment);
		d5.a_2.m("previousFragmentId", previousFragmentId);
	}

	// variant 1: the container is not a FragmentContainerView; any other value: added through a <fragment> tag
	public FragmentReuseException(final y_2 fragment, final ViewGroup container, int variant) {
		super(fragment, variant != 1 ?
				"Attempting to use <fragment> tag to add fragment "
				        + fragment + " to container " + container :
				"Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView");
		// Only variant 1 checks the container for null, and it does so after the message has
		// already been built from it.
		if (variant == 1)
			d5.a_2.m("container", container);
	}
}
