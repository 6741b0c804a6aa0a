package com.elvalia.aspectratiorecyclerviewlib.aspectratio.model

/** Crop frame shapes offered by the crop screen; FREE leaves the frame unconstrained (ratio -1). */
enum class AspectRatio(val label: String, val widthRatio: Float, val heightRatio: Float) {
    ASPECT_FREE("Free", -1f, -1f),
    ASPECT_1_1("1:1", 1f, 1f),
    ASPECT_4_3("4:3", 4f, 3f),
    ASPECT_16_9("16:9", 16f, 9f),
    ASPECT_FACE_POST("Facebook Post", 1.91f, 1f),
    ASPECT_FACE_COVER("Facebook Cover", 820f, 312f),
    ASPECT_TWIT_POST("Twitter Post", 2f, 1f),
    ASPECT_TWIT_HEADER("Twitter Header", 3f, 1f);

    /** Width divided by height, or null for the free frame. */
    val ratio: Float?
        get() = if (widthRatio <= 0f || heightRatio <= 0f) null else widthRatio / heightRatio
}
