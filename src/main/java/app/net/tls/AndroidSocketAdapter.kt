package app.net.tls

import android.net.ssl.SSLSockets
import android.os.Build
import app.ssl.MigrationImpl
import java.io.IOException
import javax.net.ssl.SSLSocket
import wg.z_2

class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol.let { if (it.isNullOrEmpty()) null else it }

    override fun configureTlsSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<z_2>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            // ALPN names are written into the socket's parameters, and the edited parameters are
            // then set back on the socket.
            sslSocket.sslParameters =
                sslSocket.sslParameters.apply {
                    applicationProtocols = MigrationImpl.alpnProtocolNames(protocols).toTypedArray()
                }
        } catch (e: IllegalArgumentException) {
            // Report the platform's failure as an I/O error
            throw IOException("Android internal error", e)
        }
    }

    override val isSupported: Boolean
        get() =
            MigrationImpl.isSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
