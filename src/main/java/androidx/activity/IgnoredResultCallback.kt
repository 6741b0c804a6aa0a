package androidx.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * A result callback that ignores the result (kind is kept for the callers that pass one).
 */
class IgnoredResultCallback(val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
    }
}
