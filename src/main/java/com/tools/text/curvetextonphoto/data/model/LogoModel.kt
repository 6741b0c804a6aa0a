package com.tools.text.curvetextonphoto.data.model

/**
 * One Firestore document of a background, template or sticker category (read with toObject).
 * Every field has a default, so the class has the no-argument constructor toObject needs.
 */
data class LogoModel(
    val id: String? = null,
    val path: String? = null,
    val image: String? = null,
    val pro: Boolean? = null,
    val lock: Boolean? = null,
    val sub_category: String? = null
)
