/*
 * Builds an intro page with a Next button and a native ad frame. onCreateView inflates the binding
 * and wires Next. onViewCreated then fills mFLAd in one of two ways: from the ad already held in
 * AdsActivity.nativeAdThird, or by requesting one with the intro_native string. Either way it
 * passes this fragment to the show and hide callback classes.
 */
package app.creation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import app.databinding.IntroBinding
import ads.NativeAds

/**
 * Preview page with a native ad in mFLAd. Next moves to the second page.
 */
class AdPreviewFragment : Fragment() {
    /**
     * Assigned in onCreateView, and the ad callback objects read it through this fragment, so it
     * must be set before any of them run.
     */
    lateinit var binding: IntroBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroBinding.inflate(inflater, container)

        // Requires the host to be IntroActivity, or the cast throws; index 1 is the second page
        // because ViewPager counts from zero.
        binding.btnNext.setOnClickListener { (requireActivity() as com.tools.text.curvetextonphoto.activity.IntroActivity).binding.viewPager.currentItem = 1 }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against reading an unset lateinit binding, which would throw
        // UninitializedPropertyAccessException.
        if (::binding.isInitialized) {


            // Prefers the ad object already stored; only when it is null does the request path
            // below run.
            if (AdsActivity.nativeAdThird != null) {
                // The enable flag is the NATIVE_INTRO preference. It is true when the key is
                // missing, but false when localeManager or its preferences are null.
                NativeAds.loadOfflineNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,

                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_INTRO", true) ?: false

                    , AdsActivity.nativeAdThird!!, ShowAdLayoutThree(this), HideAdLayoutThree(this)
                )
            } else {
                // The hide callback comes before the show callback here, the reverse of the order
                // above, and EmptyAction comes last.
                NativeAds.loadNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,
                    getString(R.string.intro_native),
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_INTRO", true) ?: false,
                    HideAdLayoutFour(this),
                    ShowAdLayoutFour(this),
                    EmptyAction
                )
            }
        }
    }

}
