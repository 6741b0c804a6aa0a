/*
 * Bundles a LinearLayout, a TwoLineSeekBar and two TextViews so they can be passed around as one
 * reassignable value.
 */
package com.tools.text.curvetextonphoto.activity.pattern.model

import android.widget.LinearLayout
import android.widget.TextView
import com.tools.text.curvetextonphoto.view.TwoLineSeekBar

data class SliderPack(
    var _pack: LinearLayout,
    var _slider: TwoLineSeekBar,
    var _text: TextView,
    var _tv: TextView
)
