/*
 * Returns an integer version by delegating to a0_2.j() on each call.
 */
package app.info

import r0.a0_2

object  AppInfo {
    fun getVersion():Int = a0_2.j()
}
