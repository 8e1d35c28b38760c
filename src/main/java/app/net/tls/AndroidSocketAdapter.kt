/*
 * Adapts the platform's TLS sockets for OkHttp on API level Q and later. It uses the SSLSockets
 * API to turn on session tickets and to set the ALPN protocol list. It then reads back the
 * protocol the handshake negotiated.
 */
package app.net.tls

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol.let { if (it.isNullOrEmpty()) null else it }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            // The edited parameters take effect on the socket only when they are assigned back to
            // it.
            sslSocket.sslParameters =
                sslSocket.sslParameters.apply {
                    applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                }
        } catch (e: IllegalArgumentException) {
            // Report the platform's failure as an I/O error
            throw IOException("Android internal error", e)
        }
    }

    /**
     * Both an Android runtime and API level Q are required for the SSLSockets calls.
     */
    override fun isSupported(): Boolean =
            Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
