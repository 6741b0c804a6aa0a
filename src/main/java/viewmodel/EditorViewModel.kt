package viewmodel

typealias EditorViewModel = app.viewmodel.EditorViewModel
