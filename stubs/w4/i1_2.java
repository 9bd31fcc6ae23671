// Stands for the lambdas of androidx.fragment.app.FragmentViewModelLazyKt activityViewModels()/viewModels() (R8-merged by kind; same as screen.FragmentProducer).
package w4;

public final class i1_2 extends screen.FragmentProducer {
    public i1_2(int kind, androidx.fragment.app.Fragment fragment) {
        super(kind, fragment);
    }
}
