// Stands for androidx.lifecycle.MutableLiveData (R8-renamed): k0_2's j/k (setValue/postValue) are already public; postValue/setValue are public as in MutableLiveData; update = setValue.
package androidx.lifecycle;

public class n0_2 extends k0_2 {
    public n0_2() {
    }

    public n0_2(Object value) {
        super(value);
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    public void update(Object value) {
        setValue(value);
    }
}
