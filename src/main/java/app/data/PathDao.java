/*
 * Declares the Path data operations: two LiveData observers, four operations that resume with
 * Unit, and five reads that resume with a single Path or a list of them.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.dalnovan.model.path.Path;

/**
 * Methods ending in a Continuation parameter return Object and finish through it. The two observe methods
 * return LiveData instead.
 */
public interface PathDao {
    LiveData<List<Path>> observeAll();
    LiveData<Path> observeById();
    Object deleteAll(Continuation<? super Unit> continuation);
    Object delete(Path path, Continuation<? super Unit> continuation);
    Object insert(Path path, Continuation<? super Unit> continuation);
    Object update(Path path, Continuation<? super Unit> continuation);
    Object getAll(Continuation<? super List<Path>> continuation);
    Object getPaths(Continuation<? super List<Path>> continuation);
    /**
     * Resumes with a single Path, while getListById, taking the same kind of long id, resumes with
     * a list.
     */
    Object getById(long id, Continuation<? super Path> continuation);
    /**
     * The filter value is passed in as currentCity.
     */
    Object getByName(String currentCity, Continuation<? super List<Path>> continuation);
    Object getListById(long id, Continuation<? super List<Path>> continuation);

}
