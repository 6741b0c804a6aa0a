package androidx.lifecycle;

import android.os.Looper;

/**
 * The project's MutableLiveData under the short names its callers use: h posts a value, j sets it
 * on the main thread, and invoke (the Kotlin call form) sets it, or posts it when called off the
 * main thread.
 */
public class l0_2<T> extends MutableLiveData<T> {

    public void h(T value) {
        postValue(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public void invoke(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            j(value);
        } else {
            h(value);
        }
    }
}
