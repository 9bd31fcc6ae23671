// Stands for android.transition.TransitionManager (R8-renamed; a = beginDelayedTransition).
package p5;

public final class u_2 {
    public static void a(android.view.ViewGroup sceneRoot, android.transition.Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    private u_2() {
    }
}
