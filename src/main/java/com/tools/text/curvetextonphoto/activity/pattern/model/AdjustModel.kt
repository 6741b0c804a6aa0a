/*
 * Holds an integer icon value paired with a text label; both fields can be reassigned.
 */
package com.tools.text.curvetextonphoto.activity.pattern.model

data class AdjustModel(
    var icon: Int,
    var text: String
)
