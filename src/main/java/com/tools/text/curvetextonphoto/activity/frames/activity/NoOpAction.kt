/*
 * A shared empty action for callers that need a () -> Unit that does nothing.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

val NoOpAction = {}
