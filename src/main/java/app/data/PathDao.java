package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.dalnovan.model.path.Path;
import qf.l_2;
import uf.d_2;

/**
 * Methods ending in a d_2 parameter return Object and finish through it. The two observe methods
 * return LiveData instead.
 */
public interface PathDao {
    LiveData<List<Path>> observeAll();
    LiveData<Path> observeById();
    Object deleteAll(d_2<? super l_2> continuation);
    Object delete(Path path, d_2<? super l_2> continuation);
    Object insert(Path path, d_2<? super l_2> continuation);
    Object update(Path path, d_2<? super l_2> continuation);
    Object getAll(d_2<? super List<Path>> continuation);
    Object getPaths(d_2<? super List<Path>> continuation);
    Object getById(long id, d_2<? super Path> continuation);
    Object getByName(String currentCity, d_2<? super List<Path>> continuation);
    Object getListById(long id, d_2<? super List<Path>> continuation);

}
