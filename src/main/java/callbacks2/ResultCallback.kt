package callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Callback that receives one result of type T.
 */
interface ResultCallback<T> {

    /**
     * Called with the result; null when there is none.
     */
    fun onResult(result: T?)

    companion object {
        /** The spiral screen's filter launcher callback: its results are not used. */
        operator fun invoke(kind: Int, owner: Any): ActivityResultCallback<ActivityResult> =
            ActivityResultCallback { }
    }
}
