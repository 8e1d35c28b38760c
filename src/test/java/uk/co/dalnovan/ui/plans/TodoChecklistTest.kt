package uk.co.dalnovan.ui.plans

import android.content.Context
import androidx.room.Room
import app.repo.TodoRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.todo.Attachment
import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel

/** A stop's checklist: todos saved through TodoRepo into Room, read back by TodoViewModel. */
@RunWith(RobolectricTestRunner::class)
class TodoChecklistTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
    private val viewModel = TodoViewModel(TodoRepo(db.todoDao(), prefs))

    @After
    fun tearDown() = db.close()

    @Test
    fun attachmentsOfAStopComeFromAllItsTodos() = runBlocking {
        val ticket = Attachment("content://tickets/1", "Train ticket", 2_048L)
        val booking = Attachment("content://bookings/2", "Hotel booking", 4_096L)
        viewModel.repository.insert(Todo(1, "Book train", false, null, listOf(ticket), 10L, false))
        viewModel.repository.insert(Todo(2, Todo.ACCOMMODATION, true, "Near the station", listOf(booking), 10L, true))
        viewModel.repository.insert(Todo(3, "Other stop", false, null, listOf(Attachment("x", "y", 1L)), 11L, false))

        val attachments = viewModel.getAttachmentsForStop(10L)

        assertEquals(setOf(ticket, booking), attachments.toSet())
        assertTrue(prefs.getBoolean("updateTodos", false))
    }
}
