package reactive;

import app.rx.Disposable;

/**
 * Receives a Disposable, then values through onNext or an error.
 */
public interface Observer<T> {
  void onSubscribe(Disposable d);
  void onNext(T value);
  void onError(Throwable e);
}
