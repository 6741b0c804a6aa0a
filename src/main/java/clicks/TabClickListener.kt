package clicks

typealias TabClickListener = app.listeners3.ViewClickListener
