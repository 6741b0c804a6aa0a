/*
 * Lets the tool packages use the app's font model by this name.
 */
package app.tools.items

typealias FontItem = app.model.FontItem
