package data.callbacks;

import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository;

import functions.UnaryFunction;

import tasks.SuccessListener;

/**
 * Forwards a task result according to tag. Tags 0 and 1 pass it straight to function.
 */
public final class ResultConsumer implements SuccessListener {
  public final int tag;
  public final UnaryFunction function;
  public ResultConsumer(int tag, UnaryFunction function) {
    this.tag = tag;
    this.function = function;
  }
  @Override
  public final void onSuccess(Object result) {
    switch (tag) {
      case 0:
        function.invoke(result);
        break;
      case 1:
        function.invoke(result);
        break;
      default:
        // Any tag other than 0 or 1 routes the result through FirestoreRepository.
        FirestoreRepository.getAllStickerCategories$lambda$1(function, result);
        break;
    }
  }
}
