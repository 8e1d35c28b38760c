/*
 * Small family of immutable UI state values: Empty carries nothing, Position and Selected each
 * wrap a nullable Integer, and Dimensions holds a scale with row and column counts.
 */
package app.ui.state;

public abstract class ViewState {

    public static final class Dimensions extends ViewState {
        public final int columns;
        public final float scale;
        public final int rows;

        /**
         * The arguments run scale, rows, columns, which differs from the field order above.
         */
        public Dimensions(float scale, int rows, int columns) {
            super();
            this.scale = scale;
            this.rows = rows;
            this.columns = columns;
        }
    }

    public static final class Empty extends ViewState {
        public Empty() {
            super();
        }
    }

    public static final class Position extends ViewState {
        public final Integer value;

        public Position(Integer num) {
            super();
            this.value = num;
        }
    }

    public static final class Selected extends ViewState {
        public final Integer value;

        public Selected(Integer num) {
            super();
            this.value = num;
        }
    }
}
