// Stands for androidx.lifecycle.LiveData (R8-renamed): d/e/f = getValue/observe/observeForever, g/h = onActive/onInactive,
// i = removeObserver, j/k = setValue/postValue.
package androidx.lifecycle;

/**
 * Maps short names onto LiveData's own methods; setValue and postValue are public here, unlike
 * LiveData, where both are protected.
 */
public class k0_2 extends LiveData {
    public k0_2() {
    }

    public k0_2(Object value) {
        super(value);
    }

    public Object d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void f(Observer observer) {
        observeForever(observer);
    }

    public void g() {
        super.onActive();
    }

    @Override
    protected void onActive() {
        g();
    }

    public void h() {
        super.onInactive();
    }

    @Override
    protected void onInactive() {
        h();
    }

    public void i(Observer observer) {
        removeObserver(observer);
    }

    public void j(Object value) {
        setValue(value);
    }

    public void k(Object value) {
        postValue(value);
    }

    /** Public, as in MutableLiveData (Kotlin callers assign value). */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
