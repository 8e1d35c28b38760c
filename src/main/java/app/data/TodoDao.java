package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.dalnovan.model.todo.Todo;

/**
 * Methods with a trailing continuation return Object; the two LiveData methods take none and
 * return an observable result instead.
 */
public interface TodoDao {
    public Object insertAll(List<Todo> todo, uf.d_2<? super qf.l_2> continuation);

    public Object getAll(uf.d_2<? super List<Todo>> continuation);

    public Object deleteAll(uf.d_2<? super qf.l_2> continuation);

    public Object getByStopId(long stopId, uf.d_2<? super List<Todo>> continuation);

    public Object insert(Todo todo, uf.d_2<? super qf.l_2> continuation);

    public Object delete(Todo todo, uf.d_2<? super qf.l_2> continuation);

    public Object update(Todo todo, uf.d_2<? super qf.l_2> continuation);

    public LiveData<Todo> getByStopIdAndTitle(long stopId, String title);

    public LiveData<List<Todo>> getLiveByStopId(long stopId);
}
