// Stands for androidx.lifecycle.MediatorLiveData (R8-renamed): l = addSource; Kotlin callers use addSource/removeSource. The sources are held by a real
// MediatorLiveData that is observed while this one is active.
package androidx.lifecycle;

public class m0_2 extends n0_2 {
    private final MediatorLiveData mediator = new MediatorLiveData();
    private final Observer ignore = value -> { };

    public m0_2() {
    }

    public m0_2(Object value) {
        super(value);
    }

    public void l(LiveData source, Observer onChanged) {
        mediator.addSource(source, onChanged);
    }

    public void addSource(LiveData source, Observer onChanged) {
        l(source, onChanged);
    }

    public void removeSource(LiveData source) {
        mediator.removeSource(source);
    }

    @Override
    public void g() {
        super.g();
        mediator.observeForever(ignore);
    }

    @Override
    public void h() {
        super.h();
        mediator.removeObserver(ignore);
    }
}
