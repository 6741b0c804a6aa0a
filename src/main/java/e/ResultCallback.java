package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback that hands the dispatchers' c(Object) an ActivityResultData holding
 * the result code and data.
 */
public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
    void c(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        c(new ActivityResultData(result.getResultCode(), result.getData()));
    }
}
