package net.soltezo

import java.net.Proxy
import nh.r_2
import net.soltezo.n_2

class ProxyListProvider(client: n_2, proxy:Proxy?, request:r_2)
    : () ->List<Proxy>{
    private val client = client
    private val proxy = proxy
    private val request = request

    override fun invoke():List<Proxy> {
        val rproxy = this.proxy
        // An explicit proxy always takes precedence.
        if (rproxy != null) return listOf(rproxy)
        val uri = request.h()
        if (uri.host==null) return listOf(Proxy.NO_PROXY)
        val list = this.client.e.k.select(uri)
        // A null or empty selection falls back to a direct connection.
        if (list != null && list.isNotEmpty()) return list.toList()
        return listOf(Proxy.NO_PROXY)
    }
}
