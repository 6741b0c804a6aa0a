package androidx.lifecycle;

public class r0_2<T> extends MutableLiveData<T> {

    /**
     * Both only forward to MutableLiveData (h posts the value, j sets it); h is sealed here, j
     * stays overridable.
     */
    public final void h(T value) {
        super.postValue(value);
    }

    public void j(T value) {
        super.setValue(value);
    }
}
