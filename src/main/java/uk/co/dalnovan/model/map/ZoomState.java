/*
 * Maps map zoom levels and place discovery types to a fixed set of six zoom states, each with an
 * integer id, a closed float zoom range, an icon resource and a display name. The states sit in
 * one static list in ascending order. The Companion finds a state by id, by the range that holds a
 * zoom level, or by DiscoveryType, and the static getState methods on ZoomState forward to it.
 * Lookups scan the list in order and throw NoSuchElementException when nothing matches.
 */
package uk.co.dalnovan.model.map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import java.util.List;
import java.util.NoSuchElementException;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.DiscoveryType;

public final class ZoomState {

    /**
     * Single shared instance that runs the lookups; it keeps no state of its own and reads the
     * static states list.
     */
    public static final ZoomState.Companion Companion = new ZoomState.Companion((DefaultConstructorMarker) null);
    public static final int COUNTRY = 0;
    public static final int STATE = 1;
    public static final int CITY = 2;
    public static final int TOWN = 3;
    public static final int STREET = 4;
    /**
     * Private, unlike the other ids, but still reachable through Companion.getHOUSE.
     */
    private static final int HOUSE = 5;
    /**
     * Neighbouring ranges share their bound, so 6.0 lies in both COUNTRY (0..6) and STATE (6..9).
     * Lookups return the first match, so a boundary value resolves to the lower state, which makes
     * this order matter. A zoom below 0 or above 30 fits no range.
     */
    private static final List<ZoomState> states = CollectionsKt.listOf(
        new ZoomState[]{
        new ZoomState(COUNTRY, RangesKt.rangeTo(0.0F, 6.0F), R.drawable.ic_globe_24, "Country"),
        new ZoomState(STATE, RangesKt.rangeTo(6.0F, 9.0F), R.drawable.ic_globe_24, "State"),
        new ZoomState(CITY, RangesKt.rangeTo(9.0F, 12.0F), R.drawable.ic_globe_24, "City"),
        new ZoomState(TOWN, RangesKt.rangeTo(12.0F, 14.0F), R.drawable.ic_globe_24, "Town"),
        new ZoomState(STREET, RangesKt.rangeTo(14.0F, 20.0F), R.drawable.ic_globe_24, "Street"),
        new ZoomState(HOUSE, RangesKt.rangeTo(20.0F, 30.0F), R.drawable.ic_globe_24, "House")
    });
    private final int id;
    /**
     * Both ends are inclusive, so each boundary value belongs to two neighbouring states.
     */
    private final ClosedFloatingPointRange<Float> range;
    private final int icon;
    private final String name;

    public ZoomState(int id, ClosedFloatingPointRange<Float> range, int icon, String name) {
        this.id = id;
        this.range = range;
        this.icon = icon;
        this.name = name;
    }

    /**
     * Static forwards to the Companion, so Java callers need not go through ZoomState.Companion.
     */
    public static ZoomState getState(int id) {
        return Companion.getState(id);
    }

    public static ZoomState getState(double zoom) {
        return Companion.getState(zoom);
    }

    public final int getId() {
        return this.id;
    }

    public final ClosedFloatingPointRange<Float> getRange() {
        return this.range;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Companion {

        public final int getCOUNTRY() {
            return ZoomState.COUNTRY;
        }

        public final int getSTATE() {
            return ZoomState.STATE;
        }

        public final int getCITY() {
            return ZoomState.CITY;
        }

        public final int getTOWN() {
            return ZoomState.TOWN;
        }

        public final int getSTREET() {
            return ZoomState.STREET;
        }

        public final int getHOUSE() {
            return ZoomState.HOUSE;
        }

        private Companion() {
        }

        public final List<ZoomState> getStates() {
            return ZoomState.states;
        }

        /**
         * COUNTRY maps to the COUNTRY state, CITY to STATE, LANDMARK to HOUSE and UNDISCOVERABLE
         * to TOWN. Any other constant throws NoWhenBranchMatchedException, and a null argument
         * fails on the switch with a NullPointerException.
         */
        public final ZoomState getState(DiscoveryType discoveryType) {
            ZoomState state;
            switch (discoveryType) {
                case COUNTRY:
                    state = this.getState(this.getCOUNTRY());
                    break;
                case CITY:
                    state = this.getState(this.getSTATE());
                    break;
                case LANDMARK:
                    state = this.getState(this.getHOUSE());
                    break;
                case UNDISCOVERABLE:
                    state = this.getState(this.getTOWN());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return state;
        }

        /**
         * Linear scan by id; an id outside 0..5 throws NoSuchElementException instead of returning
         * null.
         */
        public final ZoomState getState(int id) {
            for (ZoomState state : this.getStates()) {
                if (state.getId() == id) {
                    return state;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        // First state whose zoom range contains the given zoom level
        public final ZoomState getState(double zoom) {
            for (ZoomState state : this.getStates()) {
                ClosedRange<Float> range = state.getRange();
                // The double is narrowed to float before the test. Zoom 14.0 matches TOWN (12..14)
                // because TOWN is checked before STREET. A NaN zoom matches no range and throws.
                if (range.contains((float) zoom)) {
                    return state;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        /**
         * The marker argument is ignored; this overload only lets the static field build the
         * single Companion through the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
