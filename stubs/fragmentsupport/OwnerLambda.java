// Stands for the lambdas of androidx.fragment.app.FragmentViewModelLazyKt activityViewModels()/viewModels() (R8-merged by kind; same as screen.FragmentProducer).
package fragmentsupport;

public final class OwnerLambda extends screen.FragmentProducer {
    public OwnerLambda(int kind, androidx.fragment.app.Fragment fragment) {
        super(kind, fragment);
    }
}
