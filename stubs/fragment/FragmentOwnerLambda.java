// Stands for the lambdas of androidx.fragment.app.FragmentViewModelLazyKt activityViewModels()/viewModels() (R8-merged by kind; same as screen.FragmentProducer).
package fragment;

public final class FragmentOwnerLambda extends screen.FragmentProducer {
    public FragmentOwnerLambda(int kind, androidx.fragment.app.Fragment fragment) {
        super(kind, fragment);
    }
}
