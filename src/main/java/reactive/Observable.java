package reactive;

import errors.ErrorUtils;

public abstract class Observable<T> {
  public abstract void subscribeActual(Observer<? super T> observer);

  public final void subscribe(Observer<? super T> observer) {
    if (observer == null) {
      throw new NullPointerException("observer is null");
    }

    try {
      subscribeActual(observer);
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable ex) {
      ErrorUtils.throwIfFatal(ex);
      // Unlike Completable, the failure is not reported to ErrorPlugins and is only wrapped as the
      // cause.
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(ex);
      throw npe;
    }
  }
}
