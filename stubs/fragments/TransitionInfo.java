// Stands for androidx.fragment.app.DefaultSpecialEffectsController.TransitionInfo (R8-renamed; not public in Fragment).
package fragments;

public interface TransitionInfo extends common.TransitionHandle {
}
