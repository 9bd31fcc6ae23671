// Stands for android.transition.TransitionManager (R8 API outline; beginTransition = beginDelayedTransition).
package helpers;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class AnimationHelper {
    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    private AnimationHelper() {
    }
}
