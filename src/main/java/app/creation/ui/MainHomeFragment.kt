/*
 * Runs the home screen, where each tool card or its start button sends the user through a
 * three-step flow: pick an image, crop it, then open the editor. openCard launches
 * MyHandlerActivity as an image picker through pickImageLauncher, carrying the card position. A
 * successful pick goes to startCrop, which hands the URI to Croppy with cropLauncher as the
 * callback. cropLauncher then builds a fresh intent with the cropped URI and the position, and
 * starts it. Other cards open the frames screen, a story, or Instagram, and a native ad slot is
 * filled and refreshed whenever the ad loading state turns true.
 */
package app.creation.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.databinding.FragmentMainHomeBinding
import app.ui.createGradientShader
import app.ui.hideView
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import com.tools.text.curvetextonphoto.storyview.StoryPlayer
import ads.NativeAds

class MainHomeFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var selectedPosition = 0
    }

    @JvmField
    var selectedUri: String = ""

    private lateinit var binding: FragmentMainHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting a gradient shader on the text paint colours the app name, and invalidate forces
        // a redraw so the shader shows at once.
        binding.mTVAppName.let {
            createGradientShader(it).also { shader -> it.paint.shader = shader }
            it.invalidate()
        }
        binding.mCLInstagram.setOnClickListener { shareOnInstagram() }
        binding.mCLFreeHand.setOnClickListener { openCard(0) }
        binding.mBFreeStart.setOnClickListener { openCard(0) }

        binding.mCLShapes.setOnClickListener { openCard(1) }
        binding.mBShapeStart.setOnClickListener { openCard(1) }

        binding.mCLPixLab.setOnClickListener { openCard(2) }
        binding.mBPixLabStart.setOnClickListener { openCard(2) }

        binding.mCLDrip.setOnClickListener { openCard(3) }
        binding.mBDripStart.setOnClickListener { openCard(3) }

        binding.mCLDoubleExposure.setOnClickListener { openCard(4) }
        binding.mBDoubleExposureStart.setOnClickListener { openCard(4) }

        binding.mCLProfiles.setOnClickListener { openCard(5) }
        binding.mBProfileStart.setOnClickListener { openCard(5) }

        binding.mCLEffects.setOnClickListener { openCard(6) }
        binding.mBEffectsStart.setOnClickListener { openCard(6) }

        binding.mCLFrames.setOnClickListener { openFrames() }
        binding.mBFramesStart.setOnClickListener { openFrames() }

        // The list order sets the story index, so Drip is 0 and Mirror Effect is 3, matching what
        // openStory documents.
        listOf(binding.mCLStoryDrip, binding.mCLStorySpiral, binding.mCLStoryDoubleExposure, binding.mCLStoryMirrorEffect)
            .forEachIndexed { story, view -> view.setOnClickListener { openStory(story) } }

        loadNativeAd()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // true state never touches a stale binding.
        NativeAds.loadingState.observe(viewLifecycleOwner) {
            if (it) loadNativeAd()
        }
    }

    private fun shareOnInstagram() {
        // The Instagram-only send is wrapped in a chooser, and an ActivityNotFoundException from
        // startActivity falls back to viewing the profile URL directly.
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.setPackage("com.instagram.android")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, INSTAGRAM_PROFILE_URL)
            requireContext().startActivity(
                Intent.createChooser(
                    sharingIntent, getString(R.string.follow_on_instagram)
                )
            )
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse(INSTAGRAM_PROFILE_URL)
            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
            requireContext().startActivity(viewIntent)
        }
    }

    private fun openFrames() {
        startActivity(Intent(requireContext(), FramesActivity::class.java))
    }

    /** Opens the story player at the story (0 Drip, 1 Spiral, 2 Double Exposure, 3 Mirror Effect). */
    private fun openStory(story: Int) {
        startActivity(Intent(requireContext(), StoryPlayer::class.java).putExtra("position", story))
    }

    private fun openCard(position: Int) {
        // Going through the launcher instead of startActivity is what routes the picker's result
        // back to pickImageLauncher.
        pickImageLauncher.launch(prepareForSelectedIntent(position))
    }

    private fun prepareForSelectedIntent(position: Int): Intent {
        val intent = Intent(requireContext(), MyHandlerActivity::class.java)
        intent.putExtra(CHECK_FOR_NAVIGATION, position)
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        return intent
    }

    // Shows the preloaded native ad when there is one, otherwise requests a new one.
    fun loadNativeAd() {
        // This method is public, so the guard turns any call made before onCreateView into a
        // no-op.
        if (::binding.isInitialized) {
            // A preloaded ad in AdsActivity.nativeAdFirst is shown offline, otherwise one is
            // requested with the home ad unit id. The flag is true only when localeManager exists
            // and NATIVE_HOME is true or absent. A null localeManager gives null == true, which is
            // false. The two calls take their show and hide lambdas in different orders, so keep
            // each lambda in its place.
            if (AdsActivity.nativeAdFirst != null) NativeAds.loadOfflineNativeAd(
                requireActivity(),
                binding.mFLAd,
                R.layout.native_ad_for_main_home,
                (MyApplication.localeManager?.preferences?.getBoolean(
                    "NATIVE_HOME", true
                )) == true,
                AdsActivity.nativeAdFirst,
                { binding.mFLAd.isVisible = true },
                { binding.mFLAd.hideView() },
            ) else NativeAds.loadNativeAd(
                requireActivity(),
                binding.mFLAd,
                R.layout.native_ad_for_main_home,
                getString(R.string.home_native),
                (MyApplication.localeManager?.preferences?.getBoolean(
                    "NATIVE_HOME", true
                )) == true,
                { binding.mFLAd.hideView() },
                { binding.mFLAd.isVisible = true },
                {},
            )
        }
    }


    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed, because registerForActivityResult must be called before the fragment starts.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed pick ends the flow here without cropping.
            if (it.resultCode == Activity.RESULT_OK) startCrop(it.data)
        }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The crop result is expected to hold the cropped image URI as a string extra under
            // CROPPED_IMAGE_URI.
            val croppedUri = it.data?.extras?.getString("CROPPED_IMAGE_URI").toString()
            // The position (0 to 6) travels through the picker as CHECK_FOR_NAVIGATION and is read
            // back from the crop result as "Position". If there is no result data, 100 is used,
            // which matches no card.
            val intent = prepareForSelectedIntent(it.data?.extras?.getInt("Position") ?: 100)
            // Because the intent is built by prepareForSelectedIntent, the editor step targets the
            // same handler activity as the picker, now carrying the cropped URI.
            intent.putExtra("EXTRA_SELECTED_URI", croppedUri)
            intent.putExtra(CHECK_FOR_NAVIGATION, it.data?.extras?.getInt("Position"))
            openEditor(intent)
        }

    private fun startCrop(intent: Intent?) {
        // The picker is expected to return the chosen image as a string extra named
        // EXTRA_SELECTED_URI, which becomes the crop source.
        val selectedUri = intent?.extras?.getString("EXTRA_SELECTED_URI")
        val sourceUri = Uri.parse(selectedUri)
        val cropRequest = CropRequest.Auto(sourceUri = sourceUri)
        // Passing cropLauncher here makes the crop result continue the flow in this fragment.
        Croppy.start(requireActivity(), cropRequest, cropLauncher)
    }

    private fun openEditor(intent: Intent) {
        // A plain startActivity is used here, so no result comes back from the editor.
        startActivity(intent)
    }
}
