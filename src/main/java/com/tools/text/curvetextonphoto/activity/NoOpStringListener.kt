/*
 * Template selection listener that ignores every selected path.
 */
package com.tools.text.curvetextonphoto.activity

class NoOpStringListener : PreviewActivity.TemplateSelectListener {
    override fun onTemplateSelected(path: String) {}
}
