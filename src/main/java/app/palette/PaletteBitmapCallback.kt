package app.palette

typealias PaletteBitmapCallback = app.textedit.colors.PaletteBitmapCallback
