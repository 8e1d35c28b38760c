package uk.co.dalnovan.ui.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.dalnovan.R

/**
 * Written from its callers (the exploring reminder's "remind me later" action starts it):
 * hosts RemindLaterFragment, whose options close it.
 */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
    }
}
