/*
 * Builds and posts a high-priority notification for one discovery, picking its icons, expanded
 * image and body text from the discovery's type, country code, image URL and points.
 * sendNotification first makes sure the discovery channel exists, then fills a NotificationCompat
 * builder step by step and posts it at the end. It suspends only while a remote image downloads on
 * Dispatchers.Default. When no downloaded image could be applied, the country flag becomes the
 * large icon instead.
 */
package app.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.location.utils.getDrawableIdOrDefault

import com.squareup.picasso.Picasso
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.dalnovan.R
import uk.co.dalnovan.locationListeners.LocationReceiver
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import viewgroup.logException

object DiscoveryNotification {

    /**
     * Send a discovery notification.
     * When [flag] is false, non-landmark discoveries get a "start exploring" action.
     */
    suspend fun sendNotification(discovery: Discovery, context: Context, flag: Boolean?) {
        val notificationManager = NotificationManagerCompat.from(context)

        // The channel is registered before anything is posted, so the "discovery" channel id set
        // below names an existing channel on API 26 and later.
        NotificationHelper.INSTANCE.addDiscoveryChannel(notificationManager)

        // The title ends with one of the eleven listed strings, picked at random, so repeat
        // discoveries of the same place can get different titles.
        val foundString = "${discovery.title} discovered ${listOf(
                "\uD83D\uDE0D",
                "\uD83D\uDE04",
                "\uD83D\uDE0E",
                "\uD83E\uDD29",
                "\uD83E\uDD73",
                "\uD83D\uDE3B",
                "\uD83D\uDC4F",
                "\uD83D\uDE4C",
                "\uD83D\uDCAA",
                "\uD83C\uDF8A",
                "\uD83C\uDF89"
        ).random()}"

        val builder = NotificationCompat.Builder(
            context
        ).apply {
            setContentIntent(
                NotificationHelper.INSTANCE.discoveryPendingIntent(
                    context,
                    discovery
                )
            )
            setContentTitle(foundString)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setTicker(foundString)
            setWhen(System.currentTimeMillis())
            // Countries and cities use fixed icons, landmarks resolve theirs from makiIcon through
            // getDrawableIdOrDefault, and every other type gets the globe icon.
            setSmallIcon(
                when (discovery.discoveryType) {
                    DiscoveryType.COUNTRY -> R.drawable.ic_flag
                    DiscoveryType.CITY -> R.drawable.ic_city
                    DiscoveryType.LANDMARK -> context.getDrawableIdOrDefault(
                        discovery.makiIcon
                    )
                    else -> R.drawable.ic_globe_24
                }
            )
            setColor(ContextCompat.getColor(context, R.color.primary_color))
            // Only for COUNTRY discoveries, the flag drawable is looked up by the lowercased
            // country code, e.g. "FR" becomes "fr". countryCode must be non-null and a drawable
            // with that name must exist, or this throws.
            val countryBitmap: Bitmap? = if (discovery.discoveryType == DiscoveryType.COUNTRY) {
                val countryPngResource =
                    context.resources.getIdentifier(
                        discovery.countryCode!!.lowercase(
                            Locale.ROOT
                        ),
                        "drawable",
                        context.packageName
                    )
                val countryDrawable = context.resources.getDrawable(countryPngResource)
                countryDrawable.toBitmap()
            } else {
                null
            }
            // set once the big picture style has been applied
            var styledBuilder: NotificationCompat.Builder? = null
            try {
                // Picasso's get() loads synchronously and must not run on the main thread, so it
                // runs on Dispatchers.Default. Any load error is logged and becomes null, and the
                // notification is then sent without a picture.
                if (discovery.imgUrl != null) {
                    // background thread
                    val future: Bitmap? = withContext(Dispatchers.Default) {
                        try {
                            return@withContext Picasso.get().load(discovery.imgUrl).get()
                        } catch (e: Exception) {
                            logException(e)
                            return@withContext null
                        }
                    }
                    // setStyle returns this builder, so styledBuilder becomes non-null exactly
                    // when the downloaded bitmap was used.
                    if (future != null) {
                        setLargeIcon(future)
                        val bigPicStyle = NotificationCompat.BigPictureStyle()
                        bigPicStyle.bigPicture(future)
                        // In the expanded view the large icon is replaced by the country flag, or
                        // removed when countryBitmap is null.
                        bigPicStyle.bigLargeIcon(countryBitmap)
                        styledBuilder = setStyle(bigPicStyle)
                    }
                }

            } catch (expected: Exception) {
            }
            // The flag becomes the large icon only when no big picture was applied.
            if (styledBuilder == null && countryBitmap != null) {
                setLargeIcon(countryBitmap)
            }

            // A null flag is not false, so it takes the points branch. A CITY discovery with 5
            // points shows the points text when flag is null, but the exploring prompt and action
            // when flag is false.
            if (discovery.discoveryType != DiscoveryType.LANDMARK && flag == false) {
                val startExploring = context.getString(
                    R.string.start_exploring
                )
                val intent = Intent(context, LocationReceiver::class.java)
                intent.action = "ActionToggleExploring"
                intent.putExtra("KeyExploringToggle", true)
                // Request code 0 with FLAG_UPDATE_CURRENT makes every such action share one
                // PendingIntent whose extras are refreshed each time.
                addAction(
                    R.drawable.ic_walking,
                    startExploring,
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                setContentText(
                    "Start exploring this ${discovery.discoveryType.toString().lowercase(Locale.ROOT)}!"
                )

            } else if ((discovery.points ?: 0) > 0) {
                // The ?: 0 check above guarantees points is non-null and positive here. It serves
                // both as the plural quantity and as the format argument.
                val points = discovery.points!!
                setContentText(
                    context.resources.getQuantityString(
                        R.plurals.plus_points, points, points
                    )
                )
            }
            // Notification channels exist only from API 26 (O) onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setChannelId("discovery")
            }
        }


        // Using the id's hash as the notification id means a repeat notification for the same
        // discovery replaces the earlier one.
        notificationManager.notify(discovery.id.hashCode(), builder.build())
    }
}
