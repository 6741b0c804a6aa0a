package app.colorpicker

/** A colour picked in the palette sheet: the colour int and its hex code without a leading '#'. */
class ColorItem(@JvmField val color: Int, @JvmField val hexCode: String)
