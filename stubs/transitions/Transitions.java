// Stands for androidx.transition.TransitionManager (R8-renamed static helper: beginDelayed = beginDelayedTransition).
package transitions;

public final class Transitions {
    public static void beginDelayed(android.view.ViewGroup sceneRoot, androidx.transition.Transition transition) {
        androidx.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    private Transitions() {
    }
}
