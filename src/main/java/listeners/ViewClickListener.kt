package listeners

typealias ViewClickListener = app.actions.ViewClickListener
