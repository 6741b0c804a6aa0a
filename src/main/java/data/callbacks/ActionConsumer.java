package data.callbacks;

import functions.UnaryFunction;

import tasks.SuccessListener;

/**
 * Both branches invoke function with the result, so tag has no effect on behaviour.
 */
public final class ActionConsumer implements SuccessListener {
  public final int tag;
  public final UnaryFunction function;
  public ActionConsumer(int tag, UnaryFunction function) {
    this.tag = tag;
    this.function = function;
  }
  @Override
  public final void onSuccess(Object result) {
    switch (tag) {
      case 0:
        function.invoke(result);
        break;
      default:
        function.invoke(result);
        break;
    }
  }
}
