package app.repo

import android.content.SharedPreferences
import app.data.TodoDao
import app.location.utils.PrefsHelper
import uk.co.dalnovan.model.todo.Todo

class TodoRepo(
    val service: TodoDao,
    val prefs: SharedPreferences,
) {
    /**
     * The flag is set only after the DAO call returns; a call that throws leaves the flag
     * unchanged.
     */
    suspend fun delete(todo: Todo) {
        service.delete(todo)
        PrefsHelper.accessor.putValue(prefs, "updateTodos", true)
    }


    suspend fun insert(todo: Todo) {
        service.insert(todo)
        PrefsHelper.accessor.putValue(prefs, "updateTodos", true)
    }

    suspend fun update(todo: Todo) {
        service.update(todo)
        PrefsHelper.accessor.putValue(prefs, "updateTodos", true)
    }
}
