package uk.co.dalnovan.model.user

import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.model.todo.Todo

/**
 * profile may be null, while every list must be given, though it may be empty.
 */
data class UserData(
    val profile: Profile?,
    val discoveries: List<Discovery>,
    val paths: List<Path>,
    val trips: List<Trip>,
    val activities: List<ActivityPlan>,
    val todos: List<Todo>
    )
