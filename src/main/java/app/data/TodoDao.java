package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.dalnovan.model.todo.Todo;

/**
 * Methods with a trailing continuation return Object; the two LiveData methods take none and
 * return an observable result instead.
 */
public interface TodoDao {
    public Object insertAll(List<Todo> todo, Continuation<? super Unit> continuation);

    public Object getAll(Continuation<? super List<Todo>> continuation);

    public Object deleteAll(Continuation<? super Unit> continuation);

    public Object getByStopId(long stopId, Continuation<? super List<Todo>> continuation);

    public Object insert(Todo todo, Continuation<? super Unit> continuation);

    public Object delete(Todo todo, Continuation<? super Unit> continuation);

    public Object update(Todo todo, Continuation<? super Unit> continuation);

    public LiveData<Todo> getByStopIdAndTitle(long stopId, String title);

    public LiveData<List<Todo>> getLiveByStopId(long stopId);
}
