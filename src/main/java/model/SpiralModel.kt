package model

/** One spiral: the layer drawn in front of the person and the one drawn behind (asset paths). */
data class SpiralModel(val upPath: String, val backPath: String)
