/*
 * Sets up the third intro page: four indicator images with the third selected, an intro image, a
 * caption, and a Next button handled by drip.ClickHandler. Once the view exists, it fills mFLAd
 * with a native ad. The ad comes either from AdsActivity.nativeAdThird or from a request made with
 * the intro_native string. The callback classes hold this fragment and reach its public binding,
 * so binding must be set before any of them run.
 */
package app.creation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import app.databinding.IntroBinding
import ads.NativeAds

/**
 * Third intro page. It shows intro_4, its caption and a native ad. Next moves to the last page.
 */
class IntroFragment3 : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: IntroBinding

    private val items = ArrayList<Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroBinding.inflate(inflater, container)

        // Indicators follow page order, so only the third gets ic_intro_select.
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.ivIndicatorOne)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.ivIndicatorTwo)
        Glide.with(this).load(R.drawable.ic_intro_select).into(binding.ivIndicatorThree)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.ivIndicatorFour)
        Glide.with(this).load(R.drawable.intro_4).into(binding.ivIntroImage)
        binding.tvIntroText.text = "Apply wonderful spiral effects on your photos"
        // Passes the number 4 and this fragment; what happens on click is decided inside
        // drip.ClickHandler.
        binding.btnNext.setOnClickListener(drip.ClickHandler(4, this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against reading an unset lateinit binding, which would throw
        // UninitializedPropertyAccessException.
        if (::binding.isInitialized) {

            // The stored ad is used when present; the request path runs only when it is null.
            if (AdsActivity.nativeAdThird != null) {
                // The enable flag is the NATIVE_INTRO preference: true when the key is absent,
                // false when localeManager or preferences are null. The show action is passed
                // before the hide action.
                NativeAds.loadOfflineNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_INTRO", true) ?: false,
                    AdsActivity.nativeAdThird!!,
                    ShowAdFrameAction(this),
                    HideAdFrameAction(this)
                )
            } else {
                // The request path takes the hide action first, the show action second, then
                // NoOpAction2.
                NativeAds.loadNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,
                    getString(R.string.intro_native),
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_INTRO", true) ?: false,
                    HideAdFrameOnErrorAction(this),
                    ShowAdFrameOnLoadAction(this),
                    NoOpAction2
                )
            }
        }
    }
}
