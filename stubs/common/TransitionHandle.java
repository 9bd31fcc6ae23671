// Stands for androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo (R8-renamed; not public in Fragment): complete = completeSpecialEffect.
package common;

public interface TransitionHandle {
    void complete();
}
