package app.adapters

/** The frames catalogue pager: one frames page per folder. */
typealias FramesPagerAdapter = frames.FramePagerAdapter
