/*
 * Suspending fetch plus nullable getters for a flag, ratio and placement.
 */
package config

import bh.Placement

interface ConfigSource {
    suspend fun fetch()
    fun isEnabled(): Boolean?
    fun getRatio(): Double?
    fun getPlacement(): Placement?
}
