/*
 * Holds the fields of one style, all nullable, and is Serializable so it can pass through Java
 * serialization.
 */
package com.tools.text.curvetextonphoto.activity.pixlab.model

import java.io.Serializable

/**
 * Defaults of empty strings or false apply only when an argument is omitted; passing null
 * explicitly keeps the null.
 */
data class StylesModel(
    val id  : String?       = "",
    val path: String?       = "",
    val image: String?       = "",
    val pro : Boolean?      = false,
    val lock: Boolean? = false,
    val sub_category: String? = ""
) : Serializable
