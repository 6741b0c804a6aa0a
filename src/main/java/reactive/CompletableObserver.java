package reactive;

import app.rx.Disposable;

/**
 * Callbacks for a Completable: a Disposable, then completion or an error.
 */
public interface CompletableObserver {
  void onSubscribe(Disposable d);
  void onComplete();
  void onError(Throwable e);
}
