package reactive;

import errors.ErrorUtils;

import plugins.ErrorPlugins;

public abstract class Completable {
  public abstract void subscribeActual(CompletableObserver observer);
  public final void subscribe(CompletableObserver observer) {
    if (observer == null) {
      throw new NullPointerException("observer is null");
    }
    // A NullPointerException propagates unchanged. Other non-fatal throwables go to ErrorPlugins
    // and then out as the cause of a new NullPointerException.
    try {
      subscribeActual(observer);
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable e) {
      ErrorUtils.throwIfFatal(e);
      ErrorPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      npe.initCause(e);
      throw npe;
    }
  }
}
