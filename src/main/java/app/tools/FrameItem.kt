/*
 * Lets frame lists use the filter model under another name.
 */
package app.tools

typealias FrameItem = app.model.FilterItem
