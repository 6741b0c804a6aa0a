/*
 * Collects the app's shared UI helpers: switching and looking up the app locale, building bitmaps,
 * showing and enabling views, checking the network, starting store, share and settings screens,
 * and requesting the storage permission. The locale helpers and rateApp read or write the
 * preferences held by MyApplication.localeManager, and each skips that step when it is null. The
 * storage request goes through Dexter, and a denial leads to showStoragePermissionDialog. The
 * top-level languages list and mode are mutable process-wide state. The wrappers at the end give
 * each helper both a plain form and an extension form, and @JvmName keeps pairs that would get the
 * same JVM signature apart.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.model.LanguageItem
import model.GradientMode
import app.listeners3.ViewClickListener
import callbacks.MultiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.max

/** The full list of supported language entries. */
@JvmField
val languages: ArrayList<LanguageItem> = arrayListOf(
    LanguageItem(R.drawable.chinaa, "中國人", "zh"),
    LanguageItem(R.drawable.dutch, "Nederlands", "nl"),
    LanguageItem(R.drawable.ic_america, "English", "en"),
    LanguageItem(R.drawable.finnish, "Suomalainen", "fi"),
    LanguageItem(R.drawable.french, "Français", "fr"),
    LanguageItem(R.drawable.german, "Allemand", "de"),
    LanguageItem(R.drawable.india, "ગુજરાતી", "gu"),
    LanguageItem(R.drawable.india, "हिंदी", "hi"),
    LanguageItem(R.drawable.indonesia, "bahasa Indonesia", "in"),
    LanguageItem(R.drawable.italy, "Italiano", "it"),
    LanguageItem(R.drawable.korea, "한국인", "ko"),
    LanguageItem(R.drawable.portugal, "Português", "pt"),
    LanguageItem(R.drawable.slovakia, "slovenský", "sk"),
    LanguageItem(R.drawable.spanish, "Español", "es")
)

/**
 * Mutable process-wide gradient mode, starting at NONE; any caller can change it, and the value
 * lasts until the process ends.
 */
@JvmField
var mode = GradientMode.NONE

/** Applies and persists the selected locale. */
fun Context.setAppLanguage(language: String) {
    // Edits the resources' own Configuration object in place; updateConfiguration below is what
    // hands the change back to those resources.
    val configuration = resources.configuration
    val locale = Locale(language)
    // The default locale applies to the whole process, so Locale.getDefault() calls made later,
    // such as the one in colorToHex, see the new language.
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        createConfigurationContext(configuration)
    }
    resources.updateConfiguration(configuration, resources.displayMetrics)
    // If localeManager is null, the locale still changes for this run, but no APP_LANGUAGE value
    // is stored for getLocalizedString to read later.
    MyApplication.localeManager?.let { localePreferences ->
        localePreferences.editor.apply {
            putString("APP_LANGUAGE", language)
            apply()
        }
    }
}

/** Sets a click action on [view]. */
fun setClickAction(view: View, onClick: (View) -> Unit) = view.setOnClickListener(ViewClickListener(10, onClick))

/** Creates a solid background file and returns bitmap. */

fun createColorBitmap(colorInt: Int, context: Context): Bitmap {
    // A 1024x1024 ARGB_8888 bitmap takes 1024 * 1024 * 4 = 4,194,304 bytes, whatever the colour.
    val colorBitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(colorBitmap)
    canvas.drawColor(colorInt)
    // Every call writes to the same cache/color/temp.png, so each call replaces the previous file.
    val colorDir = File(context.cacheDir.toString() + "/color")
    colorDir.mkdirs()
    val outputFile = File(colorDir, "temp.png")
    if (outputFile.exists()) {
        outputFile.delete()
    }
    var path = ""
    try {
        val fileOutputStream = FileOutputStream(outputFile)
        // use closes the stream even when compress or flush throws.
        fileOutputStream.use {
            colorBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
        }
        path = outputFile.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // A file that could not be written leaves the drawn bitmap as the result.
    if (path.isEmpty()) return colorBitmap
    // The drawn bitmap is recycled once the PNG is on disk, and the caller gets a new bitmap
    // decoded from that file.
    colorBitmap.recycle()
    return BitmapFactory.decodeFile(path)
}

/** Creates a gradient bitmap from comma separated hex colors. */

fun createGradientBitmap(colors: String): Bitmap {
    try {
        // Only the first two entries are used and any others are ignored; fewer than two entries
        // throw an index exception, which leads to the catch branch.
        val colorStops = colors.split(",").toTypedArray()
        val startColor = colorStops[0]
        val endColor = colorStops[1]
        // Start and end share x = 0 and run from y = 0 to y = 1024, so the colour changes from top
        // to bottom and each row is a single colour; CLAMP holds the end colours outside that
        // span.
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            1024f,
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )
        val paint = Paint()
        // Dithering softens the banding that a smooth 1024-pixel gradient can show.
        paint.isDither = true
        paint.shader = linearGradient
        val bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawRect(RectF(0f, 0f, 1024f, 1024f), paint)
        return bitmap
    } catch (e: Exception) {
        // Reached when the list is too short or a colour will not parse; for example, " #0000FF"
        // with a leading space fails Color.parseColor and the result becomes the fixed
        // black-to-red gradient.
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            1024f,
            Color.parseColor("#000000"),
            Color.parseColor("#FF0000"),
            Shader.TileMode.CLAMP
        )
        val paint = Paint()
        paint.isDither = true
        paint.shader = linearGradient
        val bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawRect(RectF(0f, 0f, 1024f, 1024f), paint)
        return bitmap
    }
}

/** Enables the view and restores full opacity. */
fun enableView(view: View) {
    // Undoes setBtnState(0), which disables the view and sets its alpha to 0.5.
    view.isEnabled = true
    view.alpha = 1.0f
}

/** Collects all direct child views. */
fun ConstraintLayout.getChildViews(): ArrayList<View> {
    // Takes a snapshot in index order of direct children only; nested descendants are not
    // included, and later changes to the layout do not update the list.
    val views = ArrayList<View>()
    for (i in 0 until childCount) {
        views.add(getChildAt(i))
    }
    return views
}

/** Converts an ARGB integer color to an 8-char hex string. */
fun colorToHex(color: Int): String {
    // Channels are written alpha first with no leading '#'; for example, 0x80FF0000 becomes
    // "80FF0000".
    val alpha = Color.alpha(color)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)

    return String.format(Locale.getDefault(), "%02X%02X%02X%02X", alpha, red, green, blue)
}

/** Returns a horizontal gradient shader sampled from the view text and size. */
fun createGradientShader(view: TextView): LinearGradient {

    // The end point is (width of the whole text, text size), so the gradient runs down and to the
    // right across the first line rather than purely sideways; null positions spread the two
    // colours evenly. The width is measured from the text at call time, so later text changes keep
    // the old span.
    return LinearGradient(
        0.0f,
        0.0f,
        view.getPaint().measureText(view.getText().toString()),
        view.getTextSize(),
        intArrayOf(Color.parseColor("#B968D6"), Color.parseColor("#8594FF")),
        null,
        Shader.TileMode.CLAMP
    )
}

/** Returns a localized string for the given resource id based on persisted locale. */
fun Context.getLocalizedString(resourceId: Int): String {
    // Falls back to "en" when localeManager is null. The copied Configuration leaves this
    // context's own resources untouched, and each call builds a new configuration context.
    var language = "en"
    MyApplication.localeManager
        ?.let { language = it.language() }
    val config = Configuration(resources.configuration)
    config.setLocale(Locale(language))
    return createConfigurationContext(config).resources.getString(resourceId)
}

/** Hides the view. */
fun View.hideView() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    this.visibility = View.GONE
}

/** Reveals a view with circular reveal animation. */
fun ViewGroup.revealView() {

    // Centre comes from the measured size and the final radius from the laid-out size, so the view
    // must already be measured. For a 400x300 view the centre is (200, 150) and the radius is
    // max(400, 300) / 2 = 200, using integer division before the conversion to Float.
    val circularReveal = ViewAnimationUtils.createCircularReveal(
        this,
        measuredWidth / 2,
        measuredHeight / 2,
        0.0f,
        (max(width, height) / 2).toFloat()
    )
    // Made visible before start so the growing circle is drawn from the first frame.
    visibility = View.VISIBLE
    circularReveal.start()
}

/** Returns true when network is available and connected. */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    // On API 29+ only cellular, Wi-Fi and Ethernet transports count. These are transport checks
    // alone, so a Wi-Fi link with no internet access still returns true, and other transports such
    // as Bluetooth fall through to false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null) {

            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            }

            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
        }
    } else {
        // Below API 29 the deprecated NetworkInfo decides; no active network gives false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        @Suppress("DEPRECATION")
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
    // Reached on API 29+ when there is no active network (null capabilities) or it uses none of
    // the three listed transports.
    return false
}

/** Renders the given ViewGroup into a bitmap of the specified size. */
fun viewToBitmap(viewGroup: ViewGroup, width: Int, height: Int): Bitmap {
    // Draws the view's current layout from its top-left; anything outside width x height is cut
    // off, and a width or height of zero makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    viewGroup.draw(Canvas(bitmap))
    return bitmap
}


/** Starts [activity] class */
fun AppCompatActivity.openActivity(activity: Class<*>) = startActivity(Intent(this, activity))

/** Shows a dialog guiding the user to grant storage permission. */
fun showStoragePermissionDialog(activity: Activity) {
    // The negative button and a cancel, such as a back press or an outside tap, get different
    // listeners; the dismiss listener runs after either of them, because both close the dialog.
    val builder = MaterialAlertDialogBuilder(activity)
    builder.setMessage("Storage Permission Required To Load Image From External Storage.")
    builder.setNegativeButton("Cancel", CameraPermissionDeniedListener(activity))
    builder.setOnCancelListener(OpenSettingsListener(activity))
    builder.setOnDismissListener(PermissionDialogDismissListener())
    builder.create().show()
}

/**
 * Opens the Play Store listing for the app, preferring the market scheme and
 * falling back to a web URL if no store app is available.
 */
fun FragmentActivity.rateApp() {
    // The market scheme is tried first; only ActivityNotFoundException switches to the web URL,
    // and any other exception propagates.
    try {
        startActivity(buildMarketIntent(this, "market://details"))
    } catch (e: ActivityNotFoundException) {
        startActivity(buildMarketIntent(this, "https://play.google.com/store/apps/details"))
    } finally {
        // finally clears rate_us whether or not either screen opened, even when the web fallback
        // throws too.
        MyApplication.localeManager?.let { localePreferences ->
            localePreferences.editor.apply {
                putBoolean("rate_us", false)
                apply()
            }
        }
    }
}

fun buildMarketIntent(activity: FragmentActivity, baseUrl: String): Intent {
    val uri = "$baseUrl?id=${activity.getPackageName()}"
    return Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
    }
}

/**
 * Requests the appropriate storage permission (images on API 33+, legacy storage otherwise).
 *
 * When granted, invokes [onGranted]. When denied, shows the storage permission dialog.
 * The scoped-storage / legacy branch is chosen based on the SDK level.
 */
fun Activity.requestStoragePermission(onGranted: () -> Unit) {
    // API 33+ asks for READ_MEDIA_IMAGES and older levels ask for WRITE_EXTERNAL_STORAGE; apart
    // from the permission and the error listener argument, the two branches behave the same.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.READ_MEDIA_IMAGES)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showStoragePermissionDialog(this@requestStoragePermission)
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    onGranted()
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing a custom rationale
                    // first.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(MultiCallback(7, this))
            .check()
    } else {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showStoragePermissionDialog(this@requestStoragePermission)
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    onGranted()
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(MultiCallback(8, this))
            .check()
    }
}

/**
 * Glide is bound to the given context's lifecycle, not the view's. Images are decoded at 200x200
 * with no transform, cached on disk in every form, encoded as PNG, and show ic_loading while they
 * load.
 */
fun ImageView.loadImage(context: Context, imageUrl: String) {
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.ic_loading)
        .override(200, 200)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .priority(Priority.IMMEDIATE)
        .dontAnimate()
        .dontTransform()
        .encodeFormat(Bitmap.CompressFormat.PNG)

    Glide.with(context)
        .load(imageUrl)
        .apply(requestOptions)
        .into(this)
}

/**
 * Opens a chooser each time, with a fixed subject and the store link built from this app's package
 * name.
 */
fun FragmentActivity.shareApp() {
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    sendIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        "Go with Curve Text On Photo to Create Design with Curve Text and More"
    )
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        "https://play.google.com/store/apps/details?id=" + packageName
    )
    startActivity(Intent.createChooser(sendIntent, "Choose One"))
}

/**
 * Opens this app's system details screen in a new task; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
 * it out of the back stack and the recents list after the user leaves.
 */
fun openAppSettings(activity: Activity) {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        addCategory(Intent.CATEGORY_DEFAULT)
        data = Uri.parse("package:" + activity.packageName)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    }
    activity.startActivity(intent)
}

// The forms the callers use of the functions above: plain forms of the extensions, extension
// forms of the plain ones.

@JvmName("setAppLanguageOf")
fun setAppLanguage(context: Context, language: String) = context.setAppLanguage(language)

fun getLocalizedString(resourceId: Int, context: Context) = context.getLocalizedString(resourceId)

/**
 * The extension compiles to setClickAction(View, Function1), the same signature as the top-level
 * function, so it needs its own JVM name; the unqualified call inside resolves to the two-argument
 * top-level function.
 */
@JvmName("setClickActionOn")
fun View.setClickAction(onClick: (View) -> Unit) = setClickAction(this, onClick)

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

@JvmName("requestStoragePermissionOf")
fun requestStoragePermission(activity: Activity, onGranted: () -> Unit) = activity.requestStoragePermission(onGranted)

/**
 * Starts the same storage permission request as requestStoragePermission; onGranted runs only
 * after Dexter reports a grant.
 */
fun permissionGranted(activity: Activity, onGranted: () -> Unit) = activity.requestStoragePermission(onGranted)

@JvmName("openActivityOf")
fun openActivity(activity: AppCompatActivity, target: Class<*>) = activity.openActivity(target)

@JvmName("rateAppOf")
fun rateApp(activity: FragmentActivity) = activity.rateApp()

@JvmName("shareAppOf")
fun shareApp(activity: FragmentActivity) = activity.shareApp()

@JvmName("viewToBitmapOf")
fun ViewGroup.viewToBitmap(width: Int, height: Int) = viewToBitmap(this, width, height)

@JvmName("createGradientShaderOf")
fun TextView.createGradientShader() = createGradientShader(this)

@JvmName("showStoragePermissionDialogOf")
fun Activity.showStoragePermissionDialog() = showStoragePermissionDialog(this)

@JvmName("colorToHexOf")
fun Int.colorToHex() = colorToHex(this)

/**
 * Same as hideView: sets the view to GONE.
 */
fun View.hide() = hideView()

fun View.visible() {
    visibility = View.VISIBLE
}

/** State 0 disables the button and dims it; any other state enables it. */
fun TextView.setBtnState(state: Int) {
    // For example, state 0 gives a disabled view at alpha 0.5, while 1 or -1 gives an enabled view
    // at alpha 1.0.
    isEnabled = state != 0
    alpha = if (state == 0) 0.5f else 1.0f
}

@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

/**
 * Float sizes are truncated, not rounded: 199.9f becomes 199.
 */
fun resizeBitmap(bitmap: Bitmap, width: Float, height: Float): Bitmap =
    imaging.BitmapUtils.resize(bitmap, width.toInt(), height.toInt())
