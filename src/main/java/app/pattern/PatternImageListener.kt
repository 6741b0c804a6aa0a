package app.pattern

/** Glide target that puts a loaded sticker into its PatternView. */
typealias PatternImageListener = PatternBitmapTarget
