package app.velrinex

import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel

suspend fun addDefaultTodos(todos: List<Todo>, model: TodoViewModel, stopId: Long) {
    for (todo in todos.filterNotNull()) {
        todo.stopId = stopId
        model.repository.insert(todo)
    }
}
