package com.tools.text.curvetextonphoto.pixabay.model

/** One page of stock photo search results. */
data class PixabayResponse(
    val total: Int,
    val totalHits: Int,
    val hits: List<Hit>
)
