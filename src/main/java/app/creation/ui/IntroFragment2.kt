/*
 * Shows one intro screen. onCreateView inflates the binding, loads the indicator and intro images
 * with Glide, sets a fixed English title and button text, and wires the start button.
 * onViewCreated then fills the mFLAd container with a native ad. Which ad path runs depends on
 * whether AdsActivity.nativeAdThird already holds an ad. The visibility callbacks read this
 * fragment's binding, so they must only run after onCreateView. OpenHomeAction is the nested
 * callback that leaves the intro for HomeActivity.
 */
package app.creation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.IntroBinding
import app.listeners.ClickListenerAdapter2
import ads.NativeAds
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity

class IntroFragment2 : Fragment() {
    lateinit var binding: IntroBinding

    companion object {
        const val REQUEST_CODE = 0
    }


    /**
     * Starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity in the task
     * has the activities above it cleared. It then finishes the host activity so that Back does
     * not return to the intro.
     */
    class OpenHomeAction(private val fragment: IntroFragment2) : () -> Unit {
        override fun invoke() {
            fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    HomeActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            fragment.requireActivity().finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroBinding.inflate(inflater, container)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.indicator1)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.indicator2)
        Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.indicator3)
        // Only the fourth indicator gets the selected drawable; the other three get the unselected
        // one.
        Glide.with(this).load(R.drawable.ic_intro_select).into(binding.indicator4)
        Glide.with(this).load(R.drawable.intro_1).into(binding.introImage)
        binding.titleText.text = "Create mirror photo effect with stunning frames"
        binding.startButton.text = "Get Started"
        // The listener receives the number 7 and this fragment; what happens on click is decided
        // inside ClickListenerAdapter2.
        binding.startButton.setOnClickListener(ClickListenerAdapter2(7, this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the ad load if the binding was never set, since accessing it would throw.
        if (this::binding.isInitialized) {
            // An ad already held in AdsActivity.nativeAdThird is shown directly; otherwise a new
            // load is requested with the intro_native string resource.
            if (AdsActivity.nativeAdThird != null) {
                val appConfig = MyApplication.appConfig
                // The enable flag is false when MyApplication.appConfig is null, and true when the
                // NATIVE_INTRO preference is absent.
                NativeAds.loadOfflineNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,
                    appConfig != null && appConfig.preferences.getBoolean("NATIVE_INTRO", true),
                    AdsActivity.nativeAdThird,
                    ShowAdLayout(this),
                    HideAdLayout(this)
                )
            } else {
                val appConfig = MyApplication.appConfig
                // The callback order here differs from the offline call: HideAdLayoutOnFailure
                // comes before ShowAdLayoutOnFailure, followed by NoOpAction.
                NativeAds.loadNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,
                    getString(R.string.intro_native),
                    appConfig != null && appConfig.preferences.getBoolean("NATIVE_INTRO", true),
                    HideAdLayoutOnFailure(this),
                    ShowAdLayoutOnFailure(this),
                    NoOpAction
                )
            }
        }
    }
}
