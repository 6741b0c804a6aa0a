/*
 * Builds one intro page: four indicator dots with the second one selected, a fixed image and
 * description, and a next button handled by ViewClickListener. Once the view exists, it fills the
 * mFLAd frame with a native ad. It reuses AdsActivity.nativeAdThird when that ad is already loaded
 * and otherwise requests one by the intro_native unit id.
 */
package app.creation.ui

import ads.NativeAds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.ViewClickListener
import app.databinding.IntroBinding
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity

class IntroFragment : Fragment() {

    internal lateinit var binding: IntroBinding

    /**
     * Throws if called before onCreateView has assigned binding, because binding is lateinit.
     */
    fun getBinding(): IntroBinding {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroBinding.inflate(inflater, container)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(getBinding().firstDot)
        Glide.with(this).load(R.drawable.ic_intro_select).into(getBinding().secondDot)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(getBinding().thirdDot)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(getBinding().fourthDot)

        Glide.with(this).load(R.drawable.intro_3).into(getBinding().introImage)
        getBinding().descriptionText.text = ("Marvelous dripping effects with backgrounds colors and images")
        getBinding().nextButton.setOnClickListener(ViewClickListener(5, this))
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized){
            // A preloaded ad goes through the offline loader, and otherwise a fresh request is
            // made. In both branches the enabled flag is true only when the NATIVE_INTRO
            // preference is true or unset, and false when localeManager or its prefs are null. The
            // two callbacks set and clear the shared NativeAds.isNativeLoading flag.
            if (AdsActivity.nativeAdThird != null){
                NativeAds.loadOfflineNativeAd(
                    requireActivity(),
                    getBinding().mFLAd,
                    R.layout.native_ad_for_preview,
                    MyApplication.localeManager?.prefs?.getBoolean("NATIVE_INTRO", true) == true,
                    AdsActivity.nativeAdThird,
                    { NativeAds.isNativeLoading.value = true },
                    { NativeAds.isNativeLoading.value = false },

                )
            } else {
                NativeAds.loadNativeAd(
                    requireActivity(),
                    getBinding().mFLAd,
                    R.layout.native_ad_for_preview,
                    getString(R.string.intro_native),
                    MyApplication.localeManager?.prefs?.getBoolean("NATIVE_INTRO", true) == true,
                    { NativeAds.isNativeLoading.value = true },
                    { NativeAds.isNativeLoading.value = false },
                    { })
            }

        }


    }

    companion object {

        const val INITIAL_VALUE = 0

    }
}
