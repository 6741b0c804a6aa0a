package app.styles

/** A page of the PixLab style pager: the style grid of one folder. */
typealias StyleListFragment = StyleApiFragment
