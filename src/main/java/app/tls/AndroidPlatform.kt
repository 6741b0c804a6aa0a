package app.tls

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import certs.BasicChainCleaner
import certs.ChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import net.TransportProtocol
import sockets.Api29SocketAdapter
import sockets.BouncyCastleAdapter
import sockets.ConscryptAdapter
import sockets.ExtensionsChainCleaner
import sockets.LazySocketAdapter
import sockets.PlatformSocketAdapter

class AndroidPlatform : Platform() {

    /**
     * Adapters that are unsupported at construction are dropped. List order sets priority because
     * lookups take the first match.
     */
    val providers = listOfNotNull(
        Api29SocketAdapter.buildIfSupported(),
        LazySocketAdapter(PlatformSocketAdapter.factory),
        LazySocketAdapter(ConscryptAdapter.factory),
        LazySocketAdapter(BouncyCastleAdapter.factory)
    ).filter { it.isSupported() }

    override fun buildTrustRootIndex(trustManager: X509TrustManager): ChainCleaner {
        // The extensions constructor throws IllegalArgumentException for trust managers it cannot
        // wrap, and then the root-index cleaner is used.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }

        return extensions?.let { ExtensionsChainCleaner(trustManager, it) } ?: BasicChainCleaner(buildRootIndex(trustManager))
    }

    override fun configureTlsExtensions(
     socket: SSLSocket,
     hostname: String?,
     protocols: List<TransportProtocol>
) {
        // A socket that no adapter matches is left unconfigured, and selected-protocol lookup
        // returns null for it.
        providers.firstOrNull { it.matchesSocket(socket) }?.configureTlsExtensions(socket, hostname, protocols)
    }

    override fun getSelectedProtocol(socket: SSLSocket) = providers.firstOrNull { it.matchesSocket(socket) }?.getSelectedProtocol(socket)

    override fun isCleartextTrafficPermitted(hostname: String) = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    companion object {
        // True only on a Dalvik VM running API 29 (Q) or newer.
        val isAndroid = "Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
