// Stands for the lambdas of androidx.fragment.app.FragmentViewModelLazyKt activityViewModels()/viewModels() (R8-merged by kind): activity store, activity factory, or the fragment as owner.
package screen;

import androidx.fragment.app.Fragment;

public class FragmentProducer extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
            case 8:
            case 11:
            case 13:
            case 16:
            case 20:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
            case 9:
            case 12:
            case 14:
            case 17:
            case 21:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
            case 15:
            case 22:
                return this.fragment;
            default:
                throw new IllegalArgumentException("Unknown producer kind " + this.kind);
        }
    }
}
