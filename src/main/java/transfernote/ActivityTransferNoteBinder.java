/*
 * Binds an inflated transfer-note layout. l looks up each required child view under the given
 * root, in a fixed order, and stops at the first one that is missing. If all are found, it wraps
 * the root and the OK button in an ActivityTransferNoteBinding. Otherwise it throws, naming the
 * resource of the missing view. The superclass constructor receives the bind method's arity,
 * owning class, name and signature, and instance is a shared object that can be reused for every
 * bind.
 */
package transfernote;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.zenvirex.android.databinding.ActivityTransferNoteBinding;

import oc.h_2;

import nc.c_2;

public final class ActivityTransferNoteBinder extends h_2 implements c_2 {

	public static final ActivityTransferNoteBinder instance = new ActivityTransferNoteBinder();

	public ActivityTransferNoteBinder() {
		super(1, ActivityTransferNoteBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityTransferNoteBinding;", 0);
	}

	@Override
	public final Object l(Object p) {
		View view = (View) p;
		d5.a_2.m("p0", view);
		// i is set before each lookup so that, on failure, it still holds the ID of the first view
		// that was not found.
		int i = app.zenvirex.R.id.buttonTransferNoteOk;
		AppCompatButton button = (AppCompatButton) d0.h_2.b0(view, app.zenvirex.R.id.buttonTransferNoteOk);
		if (button != null) {
			// The root itself is cast to ConstraintLayout, so a root of any other type fails with
			// ClassCastException instead of the missing-view error.
			ConstraintLayout layoutRoot = (ConstraintLayout) view;

			i = app.zenvirex.R.id.guideline;

			if ((Guideline) d0.h_2.b0(view, app.zenvirex.R.id.guideline) != null) {

				i = app.zenvirex.R.id.imageTransferNoteLeft;

				if ((AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imageTransferNoteLeft) != null){

					i = app.zenvirex.R.id.imageTransferNoteLogo;

					if ((AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imageTransferNoteLogo) != null) {

						i = app.zenvirex.R.id.imageTransferNoteMiddle;

						if ((AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imageTransferNoteMiddle) != null) {

							i = app.zenvirex.R.id.imageTransferNoteRight;

							if ((AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imageTransferNoteRight)  != null) {

								i = app.zenvirex.R.id.textTransferNoteInfo;

								if ((AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textTransferNoteInfo) != null) {

									i = app.zenvirex.R.id.textTransferNoteInfo2;

									if ((AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textTransferNoteInfo2) != null) {

										i = app.zenvirex.R.id.viewTransferNoteAlignHelper;

										// Only the root and the button go into the binding; the
										// other lookups just confirm that those views exist.
										if (d0.h_2.b0(view, app.zenvirex.R.id.viewTransferNoteAlignHelper) != null)

											return new ActivityTransferNoteBinding(layoutRoot, button);
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only after a lookup returned null. For example, if imageTransferNoteLogo is
		// absent, the guideline and left-image checks pass, and i ends up as that view's ID, whose
		// resource name goes into the message.
		String s = view.getResources().getResourceName(i);

		throw new NullPointerException("Missing required view with ID: ".concat(s));
	}
}
