@file:JvmName("NetworkUtils")

package app.util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun isOnline(context: Context): Boolean {
    // There is no active network when getNetworkCapabilities returns null, which yields
    // false. Only Wi-Fi and cellular transports count, and the link is not checked for
    // working internet access.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val nw = cm.activeNetwork
    val caps = cm.getNetworkCapabilities(nw) ?: return false
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}
