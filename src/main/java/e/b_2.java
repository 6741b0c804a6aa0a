package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback that hands the dispatchers' c(Object) an a_2 holding the result
 * code and data.
 */
public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void c(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        c(new a_2(result.getResultCode(), result.getData()));
    }
}
