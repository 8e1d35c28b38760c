/*
 * Lets OkHttp drive BouncyCastle JSSE sockets. It recognises BCSSLSocket instances, writes the
 * ALPN protocol list into their parameters and reads back the negotiated protocol. The companion
 * factory offers an adapter only when the BouncyCastle checker reports the provider available and
 * the socket is a BCSSLSocket.
 */
package app.net.tls

import app.ssl.BouncyCastleChecker
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.Protocol

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol.let { if (it.isNullOrEmpty()) null else it }

    override fun configureTlsSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            sslSocket as BCSSLSocket
            sslSocket.parameters =
                sslSocket.parameters.apply {
                    applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                }
        }
    }

    override val isSupported: Boolean
        get() = BouncyCastleChecker.isAvailable

    companion object {
        val factory = object : Descriptor.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastleChecker.isAvailable && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }
}
