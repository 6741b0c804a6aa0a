/*
 * Builds an action that, when run, shows a short toast asking the user to try again.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import android.widget.Toast

fun RetryToastAction(activity: FramesEditorActivity): () -> Unit {
    return {
        Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
    }
}
