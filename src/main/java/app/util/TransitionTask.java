/*
 * Handles the start and end of the action mode bar's fade animations. It reaches the shared
 * CompatDelegate directly, or through the popup task or the callback that holds it. Each end
 * handler clears the delegate's fadeAnimation and that animation's listener, so the delegate no
 * longer holds a finished animation.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import viewcompat.InsetsSupport;
import viewcompat.ViewSupport;

// Animation listener for the action mode views: kind 0 is the popup fade-in, kind 1 the inline fade-in,
// any other kind the closing animation.
public final class TransitionTask extends AnimatorListenerBase {

	public final int kind;

	public final Object target;

	public TransitionTask(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationEnd() {
		// Fade-in ends leave the bar fully opaque. A closing end hides the bar, then either
		// dismisses the popup or, without one, requests insets on the bar's parent. It then kills
		// the mode and requests insets on the sub-decor.
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0:
				ShowActionModePopupTask popupTask = (ShowActionModePopupTask) target;
				popupTask.delegate.actionModeView.setAlpha(1.0f);
				CompatDelegate popupDelegate = popupTask.delegate;
				popupDelegate.fadeAnimation.setListener(null);
				popupDelegate.fadeAnimation = null;
				return;
			case 1:
				CompatDelegate fadeDelegate = (CompatDelegate) target;
				fadeDelegate.actionModeView.setAlpha(1.0f);
				fadeDelegate.fadeAnimation.setListener(null);
				fadeDelegate.fadeAnimation = null;
				return;
			default:
				WrappedActionModeCallback callback = (WrappedActionModeCallback) target;
				// Visibility 8 is View.GONE.
				callback.delegate.actionModeView.setVisibility(8);
				CompatDelegate delegate = callback.delegate;
				PopupWindow popupWindow = delegate.actionModePopup;
				if (popupWindow != null) {
					popupWindow.dismiss();
				} else if (delegate.actionModeView.getParent() instanceof View) {
					View view = (View) delegate.actionModeView.getParent();
					WeakHashMap viewMap = ViewSupport.viewMap;
					InsetsSupport.requestApplyInsets(view);
				}
				delegate.actionModeView.killMode();
				delegate.fadeAnimation.setListener(null);
				delegate.fadeAnimation = null;
				ViewGroup viewGroup = delegate.subDecor;
				WeakHashMap viewMap = ViewSupport.viewMap;
				InsetsSupport.requestApplyInsets(viewGroup);
				return;
		}
	}

	@Override
	public final void onAnimationStart() {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			// Visibility 0 is View.VISIBLE. Kind 0 only shows the bar, while kind 1 also requests
			// insets on its parent. Other kinds do nothing at start.
			case 0:
				((ShowActionModePopupTask) target).delegate.actionModeView.setVisibility(0);
				break;
			case 1:
				CompatDelegate delegate = (CompatDelegate) target;
				delegate.actionModeView.setVisibility(0);
				if (delegate.actionModeView.getParent() instanceof View) {
					View view = (View) delegate.actionModeView.getParent();
					WeakHashMap viewMap = ViewSupport.viewMap;
					InsetsSupport.requestApplyInsets(view);
					break;
				}
				break;
		}
	}
}
