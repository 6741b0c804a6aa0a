// Stand-in for Firebase Remote Config: the Task<Boolean> fetchAndActivate() returns, already
// complete. Complete listeners run on the main looper.
package fetch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class FetchTask {
    private final Boolean result;
    private final Exception exception;

    public FetchTask(Boolean result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** True when the activated values changed. */
    public Boolean getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public FetchTask addOnCompleteListener(Activity activity, final FetchCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(FetchTask.this);
            }
        });
        return this;
    }
}
