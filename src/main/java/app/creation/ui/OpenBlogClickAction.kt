/*
 * Click listener for SettingsFragment. If the network check passes, it opens a fixed web page
 * through an ACTION_VIEW intent; otherwise it shows a short toast.
 */
package app.creation.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.ui.isNetworkAvailable
import com.tools.text.curvetextonphoto.MyApplication

class OpenBlogClickAction(private val fragment: SettingsFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (fragment.requireActivity().isNetworkAvailable()) fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://blog.example/2022/11/app-info.html")
            )
        ) else Toast.makeText(
            fragment.requireActivity(),
            "Please Check Internet",
            Toast.LENGTH_SHORT
        ).show()
        // Runs after both branches, so shouldShowAppOpenAd is cleared even when the network check
        // fails.
        MyApplication.shouldShowAppOpenAd = false
    }
}
