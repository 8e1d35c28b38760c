/*
 * Sets up the events screen: it inflates the layout, makes back finish the activity, and may pass
 * a search term from the launching intent to EventsViewModel as a paged request.
 */
package uk.co.dalnovan.ui.event

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.event.EventRequest
import ui.event.inject.InjectableEventActivity
import uk.co.dalnovan.R
import uk.co.dalnovan.databinding.ActivityEventsBinding
import uk.co.dalnovan.ui.sheet.events.EventsViewModel

class EventActivity : InjectableEventActivity() {

    /**
     * This is created lazily on first use, and the activity keeps it across configuration changes.
     */
    private val vm: EventsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEventsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController

        // This callback is added after the layout is set, so it runs ahead of callbacks registered
        // before it, and back closes the activity.
        onBackPressedDispatcher.addCallback(this) { finish() }

        // The search term is sent as the request's search term; without this extra, no paged request is
        // set here.
        intent.getStringExtra("searchTerm")
            ?.let { vm.setPagedEventRequest(EventRequest(null, null, null, null, null, null, it, "date,name,asc")) }
    }
}
