// Stands for androidx.fragment.app.SpecialEffectsController.Operation (R8-renamed; only named here).
package fragments;

public interface Operation {
}
