package uk.co.dalnovan.ui.plans.trip.checklist

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.repo.TodoRepo
import app.velrinex.DialogInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.TestFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import uk.co.dalnovan.R
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.todo.Todo

/** The checklist's edit dialog: an empty title is refused, a titled todo is saved into Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EditTodoDialogTest.App::class)
class EditTodoDialogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun emptyTitleIsRefusedThenATitledTodoIsSaved() {
        model = TodoViewModel(TodoRepo(db.todoDao(), context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        model.selectTodo(Todo(5L, "", false, null, null, 10L, false))
        val dialog = EditTodoDialog().apply { arguments = bundleOf("newTodo" to true) }
        dialog.show(host.supportFragmentManager, "todo")
        ShadowLooper.idleMainLooper()
        assertEquals("Add item", dialog.binding.toolbar.title)

        dialog.binding.noteInput.setText("   ")
        dialog.binding.saveButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertTrue(runBlocking { db.todoDao().getByStopId(10L) }.isEmpty())

        dialog.binding.noteInput.setText("Pack passport")
        dialog.binding.nameInput.setText("In the blue bag")
        dialog.binding.saveButton.performClick()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if (runBlocking { db.todoDao().getByStopId(10L) }.isNotEmpty()) break
            Thread.sleep(20)
        }
        val saved = runBlocking { db.todoDao().getByStopId(10L) }.single()
        assertEquals("Pack passport", saved.title)
        assertEquals("In the blue bag", saved.description)
        assertFalse(dialog.isAdded)
    }

    companion object {
        lateinit var model: TodoViewModel
    }

    /** Test application standing in for the Hilt application (its one flag: the default). */
    class App : android.app.Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** Test host standing in for MainActivity: its view models come from the test's repositories. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            }

        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }
    }

    class Component : FragmentComponent, GeneratedComponent, DialogInjector, DefaultViewModelFactories.FragmentEntryPoint {
        override fun inject() {}
        override fun getHiltInternalFactoryFactory() = TestFactoryFactory.empty()
    }
}
