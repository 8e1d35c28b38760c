/*
 * Pairs a long id with two Mapbox polyline annotations, a solid line and a stroke line, as one
 * value; equality and hashing cover the id and both annotations.
 */
package shapes;


import kotlin.jvm.internal.Intrinsics;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;

public final class ExplorerPolyline {
    public final long id;
    public final PolylineAnnotation solidLine;
    public final PolylineAnnotation strokeLine;

    /**
     * Only the annotations are null-checked, because id is a primitive and cannot be null.
     */
    public ExplorerPolyline(long id, PolylineAnnotation solidLine, PolylineAnnotation strokeLine) {
        Intrinsics.checkNotNullParameter(solidLine, "solidLine");
        Intrinsics.checkNotNullParameter(strokeLine, "strokeLine");
        this.id = id;
        this.solidLine = solidLine;
        this.strokeLine = strokeLine;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ExplorerPolyline(id=");
        builder.append(this.id);
        builder.append(", solidLine=");
        builder.append(this.solidLine);
        builder.append(", strokeLine=");
        builder.append(this.strokeLine);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExplorerPolyline)) {
            return false;
        }
        ExplorerPolyline explorerPolyline = (ExplorerPolyline) other;
        if (this.id != explorerPolyline.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solidLine, explorerPolyline.solidLine)) {
            return false;
        }
        return Intrinsics.areEqual(this.strokeLine, explorerPolyline.strokeLine);
    }

    /**
     * Computes 31 * (31 * Long.hashCode(id) + h(solid)) + h(stroke). Long.hashCode folds the high
     * 32 bits into the low ones, so id 5 contributes 5 and the result is 31 * (155 + h(solid)) +
     * h(stroke), with int overflow wrapping silently.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        int hashCode2 = this.solidLine.hashCode();
        return this.strokeLine.hashCode() + ((hashCode + hashCode2) * 31);
    }
}
