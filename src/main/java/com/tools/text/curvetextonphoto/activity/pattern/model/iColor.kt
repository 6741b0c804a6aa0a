/*
 * Pairs an integer drawableId with an isColor flag that is false when omitted.
 */
package com.tools.text.curvetextonphoto.activity.pattern.model

data class iColor(
    var drawableId : Int,
    var isColor : Boolean = false
)
