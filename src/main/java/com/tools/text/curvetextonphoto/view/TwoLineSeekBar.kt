package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Compile-only: the slider type of the unused SliderPack model; no screen shows it.
 */
class TwoLineSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
