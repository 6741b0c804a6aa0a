package net.soltezo

import nh.f0_2

class RouteSet {
    val routes = LinkedHashSet<f0_2>()

    /**
     * Removal locks this instance, because the set itself is not thread-safe.
     */
    @Synchronized
    fun removeRoute(route:f0_2){
        routes.remove(route)
    }
}
