/*
 * Lets OkHttp drive Conscrypt sockets through the Conscrypt API. It enables session tickets, sets
 * the ALPN protocols and reads the negotiated protocol, and it leaves other sockets untouched. The
 * companion factory produces an adapter only when the Conscrypt checker reports availability and
 * the socket belongs to Conscrypt.
 */
package app.net.tls

import app.ssl.ConscryptChecker
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.Protocol

class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }

    override fun configureTlsSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    override val isSupported: Boolean
        get() = ConscryptChecker.isAvailable

    companion object {
        val factory = object : Descriptor.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptChecker.isAvailable && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket) = ConscryptSocketAdapter()
        }
    }
}
