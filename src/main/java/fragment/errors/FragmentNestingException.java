/*
 * Builds the error for nesting a fragment inside a parent fragment's view without the parent's
 * childFragmentManager. The message names the fragment, the parent and the target container ID.
 */
package fragment.errors;

import w4.y_2;

public final class FragmentNestingException extends FragmentException {

	public FragmentNestingException(
			final y_2 fragment,
			final y_2 parentFragment,
			int targetContainerId
	) {
		super(fragment, "Attempting to nest fragment " + fragment +
				" within the view of parent fragment " + parentFragment +
				" via container with ID " + targetContainerId +
				" without using parent's childFragmentManager"
		);
	}
}
