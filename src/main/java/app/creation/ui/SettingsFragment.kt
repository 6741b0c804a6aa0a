/*
 * Shows the settings screen: a title painted with a gradient shader, a banner ad in adContainer
 * with a shimmer placeholder, and rows wired to blog, update, share, rate and language actions.
 * Each click action receives this fragment. The language row starts LanguageActivity.
 */
package app.creation.ui

import ads.AdsInformation
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.SettingsBannerCallback
import androidx.fragment.app.Fragment
import app.databinding.SettingsBinding
import app.ui.createGradientShader
import app.ui.setClickAction
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.LanguageActivity
import p5.g_2

class SettingsFragment : Fragment() {

    private lateinit var binding: SettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textView5 = binding.textView5
        textView5.paint.shader = createGradientShader(textView5)
        textView5.invalidate()

        // The banner is requested by the settingscreen_banner unit id. Its enabled flag is true
        // only when the BANNER_SETTINGS preference is true or unset, and false when localeManager
        // or its prefs are null.
        AdsInformation().loadBanner(requireActivity(),
            binding.adContainer,
            binding.shimmerContainer,
            binding.adDivider,
            null,
            getString(R.string.settingscreen_banner),
            g_2.j,
            MyApplication.localeManager?.prefs?.getBoolean("BANNER_SETTINGS", true) == true,
            SettingsBannerCallback())


        binding.mIVDelete.setClickAction(OpenBlogClickAction(this))
        binding.mCLUpdate.setClickAction(UpdateClickAction(this))
        binding.mCLShare.setClickAction(ShareClickAction(this))
        binding.mCLRate.setClickAction(RateClickAction(this))
        binding.mCLLanguage.setClickAction {
            startActivity(Intent(requireActivity(), LanguageActivity::class.java))
        }

    }


}
