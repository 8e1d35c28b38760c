/*
 * Holds one loading status: optional progress and max counts, an indeterminate flag, an optional
 * title and an integer state. The constructor lets callers leave arguments at their defaults.
 * equals and hashCode both use all five fields, so instances behave as values.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class LoadProgress {
    public Integer progress;
    public Integer max;
    public boolean indeterminate;
    public String title;
    public int state;

    // Bits of "defaults" select which arguments fall back to their default values
    public LoadProgress(Integer progress, Integer max, String title, int state, int defaults) {
        // For example, the no-argument constructor passes 31, which sets all four checked bits and
        // gives null progress, max and title with state 1. Bit 4 is never read here.
        if ((defaults & 1) != 0) {
            progress = null;
        }
        if ((defaults & 2) != 0) {
            max = null;
        }
        if ((defaults & 8) != 0) {
            title = null;
        }
        if ((defaults & 0x10) != 0) {
            state = 1;
        }
        Intrinsics.checkNotNullParameter(state == 0 ? null : state, "state");
        this.progress = progress;
        this.max = max;
        // indeterminate has no constructor argument and always starts false; only a direct write
        // to the field changes it.
        this.indeterminate = false;
        this.title = title;
        this.state = state;
    }

    public LoadProgress() {
        this(null, null, null, 0, 31);
    }

    @Override
    public String toString() {
        return "LoadProgress(progress=" + progress + ", max=" + max + ", indeterminate=" + indeterminate + ", title=" + title + ", state=" + state + ")";
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadProgress)) {
            return false;
        }
        LoadProgress loadProgress = (LoadProgress) other;
        if (!Intrinsics.areEqual(progress, loadProgress.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(max, loadProgress.max)) {
            return false;
        }
        if (indeterminate != loadProgress.indeterminate) {
            return false;
        }
        if (!Intrinsics.areEqual(title, loadProgress.title)) {
            return false;
        }
        return state == loadProgress.state;
    }
    @Override
    public int hashCode() {
        // Folds in each field with multiplier 31, counting null as 0, over the same fields that
        // equals compares.
        return ((((((((this.progress == null ? 0 : this.progress.hashCode()) * 31) + (this.max == null ? 0 : this.max.hashCode())) * 31) + (this.indeterminate ? 1 : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + Integer.hashCode(this.state);
    }
}
