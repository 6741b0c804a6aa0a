package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet

/** A pane of a two-part 3D mirror (same handling as [Mirror2D2Layer]). */
class Mirror3D2Layer(context: Context, attrs: AttributeSet?) : Mirror2D2Layer(context, attrs)
