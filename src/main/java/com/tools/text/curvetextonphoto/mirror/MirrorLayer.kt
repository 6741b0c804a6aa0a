package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import com.tools.text.curvetextonphoto.activity.MirrorActivity

/**
 * One pane of a mirror layout: a frame around a single image (the content view) that can be
 * zoomed and panned. Panes bound together follow each other, so the mirrored halves stay in
 * step. The touch listeners in package gesture read and write the public state below.
 */
abstract class MirrorLayer(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), ScaleGestureDetector.OnScaleGestureListener {

    enum class Mode { NONE, DRAG, ZOOM }

    @JvmField
    var scale = 1f

    @JvmField
    var mode = Mode.NONE

    @JvmField
    var startX = 0f

    @JvmField
    var startY = 0f

    @JvmField
    var lastTranslateX = 0f

    @JvmField
    var lastTranslateY = 0f

    @JvmField
    var translateX = 0f

    @JvmField
    var translateY = 0f

    private val partners = ArrayList<MirrorLayer>()
    private var hasTouchListener = false

    /** The image this pane shows. */
    fun getContentView(): View = getChildAt(0)

    /** The panes that follow this one. */
    fun bindLayers(activity: MirrorActivity, vararg layers: MirrorLayer) {
        partners.clear()
        partners.addAll(layers)
    }

    /** Installs the pane's own touch handling unless a listener was set on it before. */
    fun initialize() {
        if (!hasTouchListener) {
            setOnTouchListener(createTouchListener(ScaleGestureDetector(context, this)))
        }
    }

    /** The drag and zoom handler of this kind of pane. */
    protected abstract fun createTouchListener(detector: ScaleGestureDetector): OnTouchListener

    override fun setOnTouchListener(listener: OnTouchListener?) {
        hasTouchListener = listener != null
        super.setOnTouchListener(listener)
    }

    /** Shows the current zoom and offset on this pane and every bound pane. */
    fun applyTransform() {
        updateContent()
        for (partner in partners) {
            partner.scale = scale
            partner.translateX = translateX
            partner.translateY = translateY
            partner.lastTranslateX = lastTranslateX
            partner.lastTranslateY = lastTranslateY
            partner.updateContent()
        }
    }

    /** Shows this pane's zoom and offset on its image only. */
    fun updateContent() {
        val content = getChildAt(0) ?: return
        content.scaleX = scale
        content.scaleY = scale
        content.translationX = translateX
        content.translationY = translateY
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
        applyTransform()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {}

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
