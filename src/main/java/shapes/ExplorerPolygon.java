/*
 * Pairs a Mapbox polygon annotation with a string id and a mutable discovered flag, with
 * value-style equality over all three fields; the constructor rejects a null id or polygon.
 */
package shapes;



import kotlin.jvm.internal.Intrinsics;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation;

public final class ExplorerPolygon {
    public final String id;
    public final PolygonAnnotation polygon;
    public boolean discovered;

    public ExplorerPolygon(String id, PolygonAnnotation polygon, boolean discovered) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(polygon, "polygon");
        this.id = id;
        this.polygon = polygon;
        this.discovered = discovered;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ExplorerPolygon(id=");
        builder.append(this.id);
        builder.append(", polygon=");
        builder.append(this.polygon);
        builder.append(", discovered=");
        return builder.append(this.discovered).append(')').toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExplorerPolygon)) {
            return false;
        }
        ExplorerPolygon explorerPolygon = (ExplorerPolygon) other;
        if (!Intrinsics.areEqual(this.id, explorerPolygon.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.polygon, explorerPolygon.polygon)) {
            return false;
        }
        return this.discovered == explorerPolygon.discovered;
    }

    /**
     * Combines the fields as (31 * h(id) + h(polygon)) * 31 + flag, so two polygons that differ
     * only in discovered hash 1 apart. Because discovered is mutable and part of the hash, change
     * it only while the object is not held in a hash-based set or used as a map key.
     */
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = this.polygon.hashCode();
        int result = (hashCode + hashCode2) * 31;
        return result + (this.discovered ? 1 : 0);
    }
}
