/*
 * Checks for a connection and, in ensureInternet, shows a long toast when there is none, returning
 * the same Boolean so the caller can stop.
 */
@file:JvmName("NetworkUtils")

package app.util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast

fun isOnline(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val nw = cm.activeNetwork
    // No active network gives null capabilities, which counts as offline.
    val caps = cm.getNetworkCapabilities(nw) ?: return false
    // Only Wi-Fi and cellular count; a network on another transport, such as Ethernet, reports
    // offline.
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}

fun ensureInternet(context: Context): Boolean {
    val ok = isOnline(context)
    if (!ok) {
        Toast.makeText(context, uk.co.dalnovan.R.string.internet_required, Toast.LENGTH_LONG).show()
    }
    return ok
}
