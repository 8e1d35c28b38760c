package app.velrinex

import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel

suspend fun deleteTodo(todo: Todo?, model: TodoViewModel) {
    if (todo != null) {
        model.repository.delete(todo)
    }
}
