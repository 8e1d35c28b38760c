package app.velrinex

import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel

suspend fun todoChecked(model: TodoViewModel, todo: Todo, complete: Boolean) {
    // The caller's object changes first, even if the update then throws.
    todo.complete = complete
    model.repository.update(todo)
}
