package app.items

typealias ToolItem = app.model.ToolItem
