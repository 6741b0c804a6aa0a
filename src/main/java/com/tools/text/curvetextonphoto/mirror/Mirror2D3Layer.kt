package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet

/** A pane of a stacked two-part mirror (same handling as [Mirror2D2Layer]). */
class Mirror2D3Layer(context: Context, attrs: AttributeSet?) : Mirror2D2Layer(context, attrs)
