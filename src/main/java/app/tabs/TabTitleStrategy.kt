package app.tabs

/** Tab titles of the frames pager (the same strategy as the other pagers). */
typealias TabTitleStrategy = tabs.TabTitleStrategy
