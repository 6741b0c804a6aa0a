/*
 * Handles the submit button on the quotes screen. Blank or whitespace-only text gets a toast. If
 * the screen was opened with the fromAdd or fromEdit extra, the typed quote goes back to the
 * caller with RESULT_OK and the screen finishes. Otherwise it opens DrawTextOnImgActivity and
 * passes on the quote together with the incoming path.
 */
package app.actions

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import java.io.Serializable

class QuoteSubmitClick(
    private val activity: QuotesActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            // The text is trimmed only for the emptiness check. The quote that is sent on keeps
            // its surrounding spaces.
            if (TextUtils.isEmpty(binding.quoteEditText.text.toString().trim())) {
                Toast.makeText(this, "Please Enter Text", Toast.LENGTH_SHORT).show()
            } else {
                val extras = intent
                // Both flags lead to the same result intent. They only tell whether a caller is
                // waiting for a result.
                if (extras != null && extras.getBooleanExtra("fromAdd", false)) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("Quote", binding.quoteEditText.text.toString())
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    val extras1 = intent
                    if (extras1 != null && extras1.getBooleanExtra("fromEdit", false)) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("Quote", binding.quoteEditText.text.toString())
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    } else {
                        // When PreviewActivity.selectedPath is "Color", path is read as an Int,
                        // which defaults to 0. Otherwise it is read as a String, which may be
                        // null. Either value is forwarded under the same "path" key.
                        startActivity(
                            Intent(this, DrawTextOnImgActivity::class.java)
                                .putExtra(
                                    "path",
                                    (if (PreviewActivity.selectedPath == "Color")
                                        intent?.getIntExtra("path", 0)
                                    else
                                        intent?.getStringExtra("path")) as Serializable?
                                )
                                .putExtra("Quote", binding.quoteEditText.text.toString())
                        )
                    }
                }
            }
        }
    }
}
