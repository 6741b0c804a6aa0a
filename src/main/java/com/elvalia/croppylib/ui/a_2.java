package com.elvalia.croppylib.ui;

import androidx.lifecycle.Observer;

/**
 * The shared observer under its other name: the same kinds and targets as ResultObserver, to
 * which it hands every value.
 */
public final class a_2 implements Observer<Object> {
    private final ResultObserver observer;

    public a_2(int kind, Object target) {
        this.observer = new ResultObserver(kind, target);
    }

    @Override
    public final void onChanged(Object obj) {
        observer.onChanged(obj);
    }
}
