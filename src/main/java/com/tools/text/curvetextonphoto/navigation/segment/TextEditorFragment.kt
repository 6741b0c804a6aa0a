/*
 * Drives the text-editing panel shown over the host DrawTextOnImgActivity. It borrows the
 * activity's DrawView, overlay ImageView and GL image view, and the activity-owned
 * EffectViewModel. Each selection LiveData in that view model is observed with a UI-setup
 * callback, and each RecyclerView, color picker and seek bar gets a listener that receives this
 * fragment, so those helpers work through its adapters and views. Activity-result launchers chain
 * a gallery pick to a crop and then a new background in the view model; the other launchers feed
 * quote text, an overlay image or a gradient bitmap into the views. onCreateView must run before
 * onViewCreated, and onViewCreated fills the lateinit views and adapters that the callbacks rely
 * on.
 */
package com.tools.text.curvetextonphoto.navigation.segment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.CustomColorBottomSheetBinding
import app.databinding.TextEditorBinding
import app.textedit.colors.AlphaSeekListener
import listeners.OverlayUiSetup
import app.textedit.colors.BottomToolListener
import listeners.FilterUiSetup
import listeners.ColorUiSetup
import app.textedit.colors.FilterClickListener
import app.textedit.colors.FilterIntensitySeekListener
import app.textedit.colors.FontSelectListener
import app.textedit.colors.GlowSeekListener
import app.textedit.colors.OverlayToolListener
import listeners.PatternUiSetup
import app.textedit.colors.PatternToolListener
import app.textedit.colors.ShapeSelectListener
import listeners.GlowUiSetup
import listeners.ShapeUiSetup
import app.textedit.colors.TextSizeSeekListener
import app.textedit.colors.TextSpacingSeekListener
import listeners.FontUiSetup
import app.textedit.colors.ToolMenuClickHandler
import app.textedit.colors.ToolSelectionHandler
import listeners.ToolUiSetup
import app.tools.ColorListAdapter
import app.tools.ColorPaletteAdapter
import app.tools.FilterAdapter
import app.tools.FontListAdapter
import app.tools.GalleryFilterAdapter
import app.tools.LockedItemAdapter
import app.tools.OptionFilterAdapter
import app.tools.ToolAdapter
import app.ui.colorToHex
import app.ui.getChildViews
import app.ui.hideView
import app.ui.languages
import callbacks.FirstColorChangeListener
import callbacks.SecondColorChangeListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.skydoves.colorpickerview.ColorPickerView
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.view.DrawView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.wysaid.view.ImageGLSurfaceView
import p1.EditorPanelHook
import viewmodel.EffectViewModel

class TextEditorFragment : Fragment() {
    lateinit var binding: TextEditorBinding
    @JvmField
    var drawView: DrawView? = null
    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A successful result whose data carries EXTRA_SELECTED_URI is
     * passed on to CropLauncher.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        CoroutineScope(Dispatchers.Main).launch {

            val data: Intent? = result.data
            // Only a picked image goes on to the crop screen, 500 ms later, on the main thread.
            delay(500)
            if (result.resultCode == RESULT_OK && data?.getStringExtra("EXTRA_SELECTED_URI") != null)
            CropLauncher(data, this@TextEditorFragment).invoke()

        }

    }
    lateinit var toolsAdapter: ToolAdapter
    lateinit var fontsAdapter: FontListAdapter
    lateinit var overlayView: ImageView
    lateinit var colorAdapter: ColorPaletteAdapter
    lateinit var glowAdapter: ColorListAdapter
    lateinit var filterAdapter: FilterAdapter
    lateinit var shapeAdapter: LockedItemAdapter
    lateinit var mainImageView: ImageGLSurfaceView
    lateinit var overlayAdapter: GalleryFilterAdapter
    lateinit var patternAdapter: OptionFilterAdapter
    /**
     * Receives the result of the crop started by CropLauncher. The cropped image URI, as a string,
     * becomes the new background after a 500 ms delay on the main thread.
     */
    val cropResultLauncher =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {

                result?.data?.data?.toString()?.let {
                    CoroutineScope(Dispatchers.Main).launch {

                        val path = it
                        delay(500)
                        // setBackground runs at once, while the three postValue updates are queued
                        // to the main thread and reach observers afterwards; selectedIndex is
                        // reset to 0.
                        getEditorViewModel().setBackground(path)
                        getEditorViewModel().isImageSet.postValue(true)
                        getEditorViewModel().result.postValue(path)
                        getEditorViewModel().selectedIndex.postValue(0)


                    }
                }
            }
        }
    /**
     * Puts the returned Quote extra into the DrawView; unlike textLauncher it leaves lastText
     * unchanged.
     */
    val imageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("Quote")?.let { drawView?.setText(it) }
        }
    }
    @JvmField
    var colorPicker: ColorPickerView? = null
    /**
     * Reads and writes go straight to the colorPicker field, so both names always refer to the
     * same picker.
     */
    var colorPickerView: ColorPickerView?
        get() = colorPicker
        set(value) {
            colorPicker = value
        }

    val textLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("Quote")?.let { drawView?.setText(it) }
            // lastText lives in the companion object, so the saved text outlives this fragment
            // instance and is shared by every instance.
            lastText = drawView?.getText().toString()
        }
    }
    /**
     * Loads the image at the returned EXTRA_SELECTED_URI into the activity's overlay view;
     * Glide.with(this) ties the request to this fragment's lifecycle.
     */
    val exportLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            result.data?.getStringExtra("EXTRA_SELECTED_URI")?.let { Glide.with(this).load(it).into(overlayView) }
        }
    }
    val saveLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Decodes the chosen image as a Bitmap and hands it to GradientBitmapTarget, which
            // passes it on to the DrawView.
            result.data?.getStringExtra("EXTRA_SELECTED_URI")?.let { Glide.with(this).asBitmap().load(it).into(GradientBitmapTarget(this)) }
        }
    }

    /**
     * Wraps a plain (T) -> Unit, such as the UiSetup helpers, as a LiveData Observer. equals and
     * hashCode delegate to the wrapped callback, so LiveData, which keys its observers by the
     * observer object, treats two wrappers of one callback instance as the same observer.
     */
    private class FunctionObserver<T>(private val callback: (T) -> Unit):Observer<T>{
        override fun onChanged(value: T) {
            callback(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver<*> && other.callback == this.callback
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This local shadows the binding property; the property is assigned only at the end of the
        // method, after every observer is registered.
        val binding = DataBindingUtil.inflate<TextEditorBinding>(
            inflater,
            R.layout.text_editor_fragment,
            container,
            false
        )

        // Each call casts the activity to DrawTextOnImgActivity, so hosting this fragment in any
        // other activity fails here.
        getEditorViewModel()

        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment
        binding.executePendingBindings()
        binding.lifecycleOwner = viewLifecycleOwner


        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view registers fresh ones without leaving the old ones attached.
        getEditorViewModel().toolSelection.observe(viewLifecycleOwner, FunctionObserver(ToolUiSetup(this)))
        getEditorViewModel().colorSelection.observe(viewLifecycleOwner, FunctionObserver(ColorUiSetup(this)))
        getEditorViewModel().fontSelection.observe(viewLifecycleOwner, FunctionObserver(FontUiSetup(this)))
        // colorSelection has two observers, ColorUiSetup and GlowUiSetup. Both run on every
        // change.
        getEditorViewModel().colorSelection.observe(viewLifecycleOwner, FunctionObserver(GlowUiSetup(this)))
        getEditorViewModel().filterSelection.observe(viewLifecycleOwner, FunctionObserver(FilterUiSetup(this)))
        getEditorViewModel().overlaySelection.observe(viewLifecycleOwner, FunctionObserver(OverlayUiSetup(this)))
        getEditorViewModel().patternSelection.observe(viewLifecycleOwner, FunctionObserver(PatternUiSetup(this)))
        getEditorViewModel().shapeSelection.observe(viewLifecycleOwner, FunctionObserver(ShapeUiSetup(this)))
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EditorPanelHook.onViewCreated(view)
        // These three views belong to the host activity's layout, not this fragment's binding;
        // they must be set before any listener or observer callback touches them.
        drawView = (requireActivity() as DrawTextOnImgActivity).binding.ivDraw
        overlayView = (requireActivity() as DrawTextOnImgActivity).binding.mIVOverlay
        mainImageView = (requireActivity() as DrawTextOnImgActivity).binding.mainImageView
        binding.toolsRecycler.let {
            // Tools are laid out as a single horizontal row; the selection handler receives this
            // fragment.
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val toolSelectionHandler= ToolSelectionHandler(this)
            toolsAdapter =  ToolAdapter(toolSelectionHandler)
            it.adapter = toolsAdapter
        }

        binding.colorRecycler.let {
            // Seven swatches per row, scrolling vertically; the click handler also receives the
            // RecyclerView itself.
            it.layoutManager = GridLayoutManager(requireContext(), 7, RecyclerView.VERTICAL, false)
           val toolMenuClickHandler=ToolMenuClickHandler(this, it)
            colorAdapter= ColorPaletteAdapter(toolMenuClickHandler)
            it.adapter= colorAdapter
        }

        binding.styleRecycler.let {
            // Same seven-column vertical grid as the color palette, with the listener also given
            // this RecyclerView.
            it.layoutManager = GridLayoutManager(requireContext(), 7, RecyclerView.VERTICAL, false)
            val bottomToolListener= BottomToolListener(this, it)
            glowAdapter= ColorListAdapter(bottomToolListener)
            it.adapter= glowAdapter
        }

        binding.galleryRecycler.let {
            // A one-row grid scrolling horizontally places its items the same way a horizontal
            // list does.
            it.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
            val overlayToolListener= OverlayToolListener(this)
           overlayAdapter= GalleryFilterAdapter(overlayToolListener)
            it.adapter= overlayAdapter
        }

        binding.patternRecycler.let {
            it.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
            val patternToolListener=PatternToolListener(this)
            patternAdapter= OptionFilterAdapter(patternToolListener)
            it.adapter= patternAdapter
        }

        binding.effectRecycler.let {
            it.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
            val shapeSelectListener = ShapeSelectListener(this)
            shapeAdapter= LockedItemAdapter(shapeSelectListener)
            it.adapter= shapeAdapter
        }

        binding.fontsRecycler.let {
            val fontSelectListener= FontSelectListener(this)
            fontsAdapter= FontListAdapter(fontSelectListener)
            it.adapter= fontsAdapter
            drawView!!.fontName
            fontsAdapter.apply {
                // The adapter's query is set to the DrawView's current font name before the first
                // refresh; drawView!! throws if the activity supplied no DrawView.
                query =  drawView!!.fontName

                notifyDataSetChanged()
            }
        }


        binding.filterRecycler.let {
            // Two rows, scrolling horizontally.
            it.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
            val filterClickListener= FilterClickListener(this)
            filterAdapter= FilterAdapter(filterClickListener)
            it.adapter= filterAdapter
        }


       // Ref.ObjectRef boxes the two colors so both picker listeners share and change the same
       // values: each listener gets its own color plus the other picker's. They start as red and
       // white.
       val firstColor = Ref.ObjectRef<String>()
       firstColor.element = "#ff0000"
       val secondColor = Ref.ObjectRef<String>()
       secondColor.element = "#FFFFFF"

        binding.firstColorPicker.setOnColorChangeListener(
            FirstColorChangeListener(firstColor, this,secondColor)
        )
        binding.secondColorPicker.setOnColorChangeListener(
            SecondColorChangeListener(secondColor, this, firstColor)
        )
        // Each seek bar gets its own listener that holds this fragment and acts through its views.
        binding.sizeSeekBar.setOnSeekBarChangeListener(TextSizeSeekListener(this))
        binding.spacingSeekBar.setOnSeekBarChangeListener(
            TextSpacingSeekListener(this)
        )
        binding.glowSeekBar.setOnSeekBarChangeListener(
            GlowSeekListener(this)
        )
        binding.alphaSeekBar.setOnSeekBarChangeListener(
            AlphaSeekListener(this)
        )
        binding.filterSeekBar.setOnSeekBarChangeListener(
            FilterIntensitySeekListener(this)
        )
    }


  /**
   * A () -> Unit that starts Croppy's automatic crop for the URI in EXTRA_SELECTED_URI and sends
   * the result to cropResultLauncher. galleryLauncher checks that the extra is non-null before
   * invoking it.
   */
  class CropLauncher(private val data: Intent?, private val fragment: TextEditorFragment):()->Unit{
        override fun invoke() {
            val uriString = data?.extras?.getString("EXTRA_SELECTED_URI")
            val uriFromPath = Uri.parse(uriString)
            val cropRequest = CropRequest.Auto(sourceUri = uriFromPath)
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when this runs after the 500 ms delay.
            Croppy.start(fragment.requireActivity(), cropRequest, fragment.cropResultLauncher)

        }
    }

    /**
     * These member wrappers pass this fragment on to the companion functions of the same name.
     */
    fun applyColorPalette(sheet: CustomColorBottomSheetBinding) = applyColorPalette(this, sheet)

    fun updateColorSelection(sheet: CustomColorBottomSheetBinding, swatch: ImageView) = updateColorSelection(this, sheet, swatch)

    companion object {
        const val TAG = "TextEditorFragment"
        // Companion fields are static, so every instance shares them and they keep their values
        // when the fragment is recreated.
        var currentFilter: String? = ""
        var lastText: String = ""
        var lastSavedScale = 0f
        // Fills the seven similar swatches with tints and shades of red and stores each swatch's
        // ARGB int in its tag, which updateColorSelection later reads back. similar1 to similar4
        // blend toward white by 0.7, 0.5, 0.3 and 0.1; similar5 to similar7 blend toward black by
        // 0.2, 0.4 and 0.6.
        fun applyColorPalette(
            textEditorFragment: TextEditorFragment,
            sheet: CustomColorBottomSheetBinding
        ) {

            sheet.colorCodeImage.setColorFilter(Color.RED)
            val similarColor1 = ColorUtils.blendARGB(Color.RED, Color.WHITE, 0.7f)
            sheet.similar1.tag = similarColor1
            sheet.similar1.setColorFilter(similarColor1)

            // blendARGB mixes each channel and truncates the result: at 0.5 green and blue become
            // 0×0.5 + 255×0.5 = 127.5, truncated to 127, while red stays 255, giving #FF7F7F.
            val similarColor2 = ColorUtils.blendARGB(Color.RED, Color.WHITE, 0.5f)
            sheet.similar2.tag = similarColor2
            sheet.similar2.setColorFilter(similarColor2)

            val similarColor3 = ColorUtils.blendARGB(Color.RED, Color.WHITE, 0.3f)
            sheet.similar3.tag = similarColor3
            sheet.similar3.setColorFilter(similarColor3)

            val similarColor4 = ColorUtils.blendARGB(Color.RED, Color.WHITE, 0.1f)
            sheet.similar4.tag = similarColor4
            sheet.similar4.setColorFilter(similarColor4)

            val similarColor5 = ColorUtils.blendARGB(Color.RED, Color.BLACK, 0.2f)
            sheet.similar5.tag = similarColor5
            sheet.similar5.setColorFilter(similarColor5)

            // Toward black at 0.4, red becomes 255×0.6 = 153 and green and blue stay 0, giving
            // #990000.
            val similarColor6 = ColorUtils.blendARGB(Color.RED, Color.BLACK, 0.4f)
            sheet.similar6.tag = similarColor6
            sheet.similar6.setColorFilter(similarColor6)

            val similarColor7 = ColorUtils.blendARGB(Color.RED, Color.BLACK, 0.6f)
            sheet.similar7.tag = similarColor7
            sheet.similar7.setColorFilter(similarColor7)



        }

        // Shows the select mark over the tapped swatch only and hides the other six, comparing
        // views by identity. The swatch's tag must already hold an Int from applyColorPalette, or
        // the casts below throw.
        fun updateColorSelection(textEditorFragment: TextEditorFragment, sheet: CustomColorBottomSheetBinding, swatch: ImageView) {
            if (swatch == sheet.similar1) {
                languages
                sheet.select1.visibility = View.VISIBLE
            } else sheet.select1.hideView()

            if (swatch == sheet.similar2) sheet.select2.visibility = View.VISIBLE else sheet.select2.hideView()


            if (swatch == sheet.similar3) sheet.select3.visibility = View.VISIBLE else sheet.select3.hideView()


            if (swatch == sheet.similar4) sheet.select4.visibility = View.VISIBLE else sheet.select4.hideView()


            if (swatch == sheet.similar5) sheet.select5.visibility = View.VISIBLE else sheet.select5.hideView()


            if (swatch == sheet.similar6) sheet.select6.visibility = View.VISIBLE else sheet.select6.hideView()


            if (swatch == sheet.similar7) sheet.select7.visibility = View.VISIBLE else sheet.select7.hideView()


            // Clears the pattern selection, so a plain color replaces any pattern, then applies
            // the swatch color to the text and marks it in the palette.
            with(textEditorFragment) {
                patternAdapter.selectedFilter = ""
                patternAdapter.notifyDataSetChanged()
                drawView?.setTextColor(swatch.tag as Int)
                // Keeps characters 2 through 7 of colorToHex's string and prefixes '#'.
                // Color.parseColor then turns that back into an int, and throws
                // IllegalArgumentException if those six characters are not a valid color.
                val color = "#" + (swatch.tag as Int).colorToHex().subSequence(2, 8)
                colorAdapter.selectedColor = Color.parseColor(color)
                colorAdapter.notifyDataSetChanged()
            }
        }

        // Leaves only the given panel visible among the views getChildViews returns for clSubTools
        // and hides every other one; matching is by reference, so a panel outside that set leaves
        // all of them hidden.
        fun setSubBottom(textEditorFragment: TextEditorFragment, panel: ConstraintLayout) =
            with(textEditorFragment) {
                binding.clSubTools.getChildViews().forEach {
                    Log.d("TAG", "setSubBottom: ${panel.id == it.id}")
                    if (it == panel) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.hideView()
                    }
                }
            }


    }

    /**
     * Glide target that passes the decoded bitmap to DrawView.setGradientBitmap; it does nothing
     * when the load is cleared.
     */
    class GradientBitmapTarget(private val fragment: TextEditorFragment) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            fragment.drawView?.setGradientBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Returns the view model owned by the host activity, so its state is shared with the activity
     * rather than scoped to this fragment.
     */
    fun getEditorViewModel(): EffectViewModel {
        return (activity as DrawTextOnImgActivity).viewModel
    }


}
