/*
 * Converts paths and discoveries between their full models and compact Mini forms, and splits the
 * compact lists into chunks of bounded size. minifyPaths and minifyDiscoveries convert first and
 * then chunk. maximisePaths flattens path chunks back into one list in order, while
 * maximiseDiscoveries converts a single list. Path chunks are limited by their total point count,
 * and discovery chunks by their item count.
 */
package uk.co.dalnovan.model;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.user.discoveries.DiscoveryMini;
import uk.co.dalnovan.model.user.paths.LatLngMini;
import uk.co.dalnovan.model.user.paths.PathMini;

public final class MinifiedUserDataKt {
    public static final int DISCOVERIES_LIMIT = 500;
    public static final int POINTS_LIMIT = 5000;

    /**
     * Packs greedily: items stay in input order, and each path either joins the last chunk or
     * starts a new one, so earlier chunks are never revisited. The last chunk's point total is
     * recomputed from scratch for every path. Empty input yields one empty chunk.
     */
    public static final List<List<PathMini>> chunkedBy(Iterable<PathMini> iterable, int sizeLimit) {
        List chunks = CollectionsKt.mutableListOf(new List[]{new ArrayList<>()});

        for (PathMini path : iterable) {
            int currentPathSize = 0;

            for (PathMini chunkPath : (Iterable<PathMini>) (Iterable) CollectionsKt.last(chunks)) {
                ArrayList<LatLngMini> points = chunkPath.getPoints();
                currentPathSize += points.size();
            }

            ArrayList<LatLngMini> points = path.getPoints();
            // A chunk holds at most sizeLimit - 1 points unless a single path alone is bigger.
            // With a limit of 5000 and 4000 points in the last chunk, a 999-point path joins it
            // (4999), but a 1000-point path starts a new chunk. An oversized first path also
            // starts a new chunk, leaving the initial chunk empty.
            if (points.size() + currentPathSize > sizeLimit - 1) {
                chunks.add(CollectionsKt.mutableListOf(new PathMini[]{path}));
                continue;
            }
            ((List) CollectionsKt.last(chunks)).add(path);
        }

        return chunks;
    }

    /**
     * Each chunk holds at most DISCOVERIES_LIMIT items. For example, 1001 discoveries give chunks
     * of 500, 500 and 1, and empty input gives one empty chunk.
     */
    public static final List<List<DiscoveryMini>> chunkedDiscoveries(Iterable<DiscoveryMini> iterable) {
        List discoveriesChunk = CollectionsKt.mutableListOf(new List[]{new ArrayList<>()});

        for (DiscoveryMini discovery : iterable) {
            if (((List<?>) CollectionsKt.last(discoveriesChunk)).size() >= DISCOVERIES_LIMIT) {
                discoveriesChunk.add(CollectionsKt.mutableListOf(new DiscoveryMini[]{discovery}));
            } else {
                ((List) CollectionsKt.last(discoveriesChunk)).add(discovery);
            }

            Log.d("devD", "chunkedDiscoveries: " + discoveriesChunk.size());
        }

        return discoveriesChunk;
    }

    public static final List<Discovery> maximiseDiscoveries(List<DiscoveryMini> miniDiscoveries) {
        ArrayList<Discovery> discoveries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(miniDiscoveries, 10));

        for (DiscoveryMini mini : miniDiscoveries) {
            discoveries.add(new Discovery(mini));
        }

        return discoveries;
    }

    public static final List<Path> maximisePath(List<PathMini> miniPaths) {
        ArrayList<Path> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(miniPaths, 10));

        for (PathMini mini : miniPaths) {
            paths.add(new Path(mini));
        }

        return paths;
    }

    public static final List<List<DiscoveryMini>> minifyDiscoveries(List<Discovery> discoveries) {
        ArrayList<DiscoveryMini> miniDiscoveries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discoveries, 10));

        for (Discovery discovery : discoveries) {
            miniDiscoveries.add(new DiscoveryMini(discovery));
        }

        return chunkedDiscoveries(miniDiscoveries);
    }

    /**
     * A null list yields an empty list with no chunks, whereas an empty list yields one empty
     * chunk from chunkedBy.
     */
    public static final List<List<PathMini>> minifyPaths(List<Path> paths) {
        if (paths != null) {
            ArrayList<PathMini> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));

            for (Path path : paths) {
                items.add(new PathMini(path));
            }

            List<List<PathMini>> allPoints = chunkedBy(items, POINTS_LIMIT);
            if (allPoints != null) {
                return allPoints;
            }
        }

        return new ArrayList<>();
    }

    public static final List<Path> maximisePaths(List<? extends List<PathMini>> chunks) {
        List allPaths = new ArrayList();

        List chunk;
        // The loop's update clause runs after the body, so each chunk is read first and then its
        // maximised paths are appended, which keeps chunk order.
        for (Iterator iterator = chunks.iterator(); iterator.hasNext(); allPaths.addAll(maximisePath(chunk))) {
            chunk = (List) iterator.next();
        }

        return allPaths;
    }
}
