package uk.co.dalnovan.ui.plans.trip.checklist

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import uk.co.dalnovan.R
import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.ui.MainActivity
import webservices.WebServicesServer

/**
 * The checklist's edit dialog, opened from the app's start the way the checklist's add button opens
 * it (a new todo selected in the activity's TodoViewModel, then nav_edit_todo with newTodo=true on
 * the map's sheet nav host): an empty title is refused, a titled todo is saved into Room.
 */
@RunWith(RobolectricTestRunner::class)
class EditTodoDialogTest {
    private lateinit var server: WebServicesServer

    @Before
    fun start() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stop() {
        System.clearProperty("webservices.url")
        server.stop()
    }

    private fun settle(done: () -> Boolean = { false }, ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun emptyTitleIsRefusedThenATitledTodoIsSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(ms = 3_000)
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val maps = mainHost.childFragmentManager.primaryNavigationFragment!!
        val sheet = maps.childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
        val model = ViewModelProvider(activity)[TodoViewModel::class.java]
        val dao = model.repository.service
        model.selectedTodo.value = Todo(5L, "", false, null, null, 10L, false)
        sheet.navController.navigate(R.id.nav_edit_todo, bundleOf("newTodo" to true))
        settle()
        val dialog = sheet.childFragmentManager.fragments.filterIsInstance<EditTodoDialog>().single()
        assertEquals("Add item", dialog.binding.toolbar.title)

        dialog.binding.noteInput.setText("   ")
        dialog.binding.saveButton.performClick()
        settle()
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertTrue(runBlocking { dao.getByStopId(10L) }.isEmpty())

        dialog.binding.noteInput.setText("Pack passport")
        dialog.binding.nameInput.setText("In the blue bag")
        dialog.binding.saveButton.performClick()
        settle({ runBlocking { dao.getByStopId(10L) }.isNotEmpty() && !dialog.isAdded }, 3_000)
        val saved = runBlocking { dao.getByStopId(10L) }.single()
        assertEquals("Pack passport", saved.title)
        assertEquals("In the blue bag", saved.description)
        assertFalse(dialog.isAdded)
    }
}
