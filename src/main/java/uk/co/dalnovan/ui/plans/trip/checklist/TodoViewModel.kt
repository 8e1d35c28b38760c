package uk.co.dalnovan.ui.plans.trip.checklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repo.TodoRepo
import uk.co.dalnovan.model.todo.Attachment
import uk.co.dalnovan.model.todo.Todo

class TodoViewModel(val repository: TodoRepo) : ViewModel() {

    val selectedTodo = MutableLiveData<Todo>()

    suspend fun getAttachmentsForStop(stopId: Long): List<Attachment> {
        val todos = repository.service.getByStopId(stopId)
        val allAttachments = mutableListOf<Attachment>()
        todos.forEach { todo ->
            allAttachments.addAll(todo.attachments ?: emptyList())
        }
        return allAttachments
    }

    // Select a todo
    fun selectTodo(todo: Todo) {
        // LiveData requires this assignment on the main thread.
        selectedTodo.value = todo
    }
}
