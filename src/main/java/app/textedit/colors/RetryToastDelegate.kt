/*
 * Passed by FilterClickListener to showRewardedAd as the second callback. Shows a short retry
 * toast and needs the fragment to still be attached.
 */
package app.textedit.colors

import android.widget.Toast
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class RetryToastDelegate(
    private var editorFragment: TextEditorFragment
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(editorFragment.requireContext(),
            "Please try again. 😑", Toast.LENGTH_SHORT
        ).show()
    }
}
