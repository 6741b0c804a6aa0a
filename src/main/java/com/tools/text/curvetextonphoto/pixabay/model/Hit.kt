package com.tools.text.curvetextonphoto.pixabay.model

/** One stock photo of a search: its tags and the preview, web-size and full-size image URLs. */
data class Hit(
    val id: Long,
    val tags: String,
    val previewURL: String,
    val webformatURL: String,
    val largeImageURL: String
)
