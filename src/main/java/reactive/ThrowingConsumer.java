package reactive;

import operators.CreateObservable;

/**
 * accept may throw any Exception and receives an Emitter rather than a T.
 */
public interface ThrowingConsumer<T> {
  void accept(CreateObservable.Emitter emitter) throws Exception;
}
