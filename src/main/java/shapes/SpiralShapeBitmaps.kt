package shapes

/** The two images of a chosen spiral, as Glide models: front layer and back layer. */
class SpiralShapeBitmaps(val shapeOne: Any?, val shapeTwo: Any?)
