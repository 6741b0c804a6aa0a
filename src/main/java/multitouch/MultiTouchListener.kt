package multitouch

typealias MultiTouchListener = app.touch.MultiTouchListener
