package viewmodel

import android.app.Application
import android.graphics.Typeface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.model.FontItem
import app.model.FilterItem
import app.model.ToolItem
import app.tools.items.LockableItem
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R

/**
 * Content of the text editor's panel: tools, colours, fonts, filters, overlays, patterns and
 * shapes, plus the background picked for the editor.
 */
class EffectViewModel(application: Application) : AndroidViewModel(application) {

    val toolSelection = MutableLiveData<List<ToolItem>>()
    val colorSelection = MutableLiveData<List<Int>>()
    val fontSelection = MutableLiveData<ArrayList<FontItem>>()

    /** The filter list: each name is a CGE rule. */
    val filterSelection = MutableLiveData<List<FilterItem>>()
    val overlaySelection = MutableLiveData<List<String>>()
    val patternSelection = MutableLiveData<List<String>>()
    val shapeSelection = MutableLiveData<List<LockableItem>>()

    /** Path of the background chosen inside the editor. */
    val background = MutableLiveData<String>()
    val isImageSet = MutableLiveData<Boolean>()

    /** A new background (a file:// URI string of the cropped image). */
    val result = MutableLiveData<String>()
    val selectedIndex = MutableLiveData<Int>()

    private val fonts: ArrayList<FontItem> by lazy { loadFonts() }
    private val filters: List<FilterItem> by lazy { buildFilters() }

    init {
        refreshItem()
    }

    fun setBackground(path: String) {
        background.value = path
    }

    /** Posts every list again, so the panel redraws from them. */
    fun refreshItem() {
        val app = getApplication<Application>()
        toolSelection.postValue(buildTools(app))
        colorSelection.postValue(app.resources.getIntArray(R.array.rainbow).toList())
        fontSelection.postValue(fonts)
        filterSelection.postValue(filters)
        overlaySelection.postValue(assetImages(app, "overlay"))
        patternSelection.postValue(assetImages(app, "pattern"))
        shapeSelection.postValue(SHAPES.mapIndexed { i, name ->
            LockableItem("file:///android_asset/shapes/$name.png", i >= 7)
        })
    }

    private fun buildTools(app: Application): List<ToolItem> = listOf(
        R.string.backgrounds to R.drawable.ic_backgrounds,
        R.string.shapes to R.drawable.shape_wise,
        R.string.add_text to R.drawable.ic_edit,
        R.string.edit_text to R.drawable.ic_edit_text,
        R.string.horizontal_flip to R.drawable.ic_flip,
        R.string.vertical_flip to R.drawable.ic_flip_vertical,
        R.string.size to R.drawable.ic_size,
        R.string.color to R.drawable.ic_color,
        R.string.gradient to R.drawable.ic_gradient,
        R.string.pattern to R.drawable.ic_pattern,
        R.string.spacing to R.drawable.ic_spacing,
        R.string.font_style to R.drawable.ic_font_style,
        R.string.glow to R.drawable.ic_glow,
        R.string.filter to R.drawable.ic_filter,
        R.string.overlay to R.drawable.ic_overlay,
        R.string.blur to R.drawable.ic_blur
    ).map { (title, icon) -> ToolItem(getLocalizedString(title, app), icon) }

    /** Two tool slots (gallery, none), then the images of assets/[folder]. */
    private fun assetImages(app: Application, folder: String): List<String> {
        val names = app.assets.list(folder)?.sorted() ?: emptyList()
        return listOf("", "") + names.map { "file:///android_asset/$folder/$it" }
    }

    /** Fonts of assets/rawFonts, named by the file name up to its first '-'. */
    private fun loadFonts(): ArrayList<FontItem> {
        val app = getApplication<Application>()
        val list = ArrayList<FontItem>()
        val files = app.assets.list(FONT_FOLDER)?.sorted() ?: emptyList()
        files.forEachIndexed { i, file ->
            val typeface = try {
                Typeface.createFromAsset(app.assets, "$FONT_FOLDER/$file")
            } catch (e: RuntimeException) {
                Typeface.DEFAULT
            }
            val name = file.substringBeforeLast('.').substringBefore('-')
            list.add(FontItem(name, typeface, locked = i >= 2, isNew = i == files.size - 1))
        }
        return list
    }

    private fun buildFilters(): List<FilterItem> = FILTERS.mapIndexed { i, rule ->
        FilterItem(rule, R.drawable.filter_preview, isLocked = i >= 6 && i % 2 == 0)
    }

    companion object {
        const val FONT_FOLDER = "rawFonts"

        /** Shape icons, in the order ShapeSelectListener maps positions to paths. */
        val SHAPES = listOf(
            "circle", "square", "triangle", "pentagon", "star", "heart", "round_rect", "hexagon",
            "octagon", "gear"
        )

        /** CGE rules, the first one leaving the image as it is. */
        val FILTERS = listOf(
            "",
            "@adjust saturation 0",
            "@adjust brightness 0.15",
            "@adjust contrast 1.4",
            "@adjust saturation 1.6",
            "@adjust exposure 0.4",
            "@adjust hue 60",
            "@adjust hue 180",
            "@adjust sharpen 2",
            "@adjust saturation 0.5 @adjust brightness -0.1",
            "@adjust contrast 0.7 @adjust brightness 0.1",
            "@adjust hue 300 @adjust saturation 1.3"
        )
    }
}
