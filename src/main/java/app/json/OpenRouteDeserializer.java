/*
 * Converts an openrouteservice route JSON element into the app's Route model. A fresh Gson parses
 * it into a RouteResponse, and only the first feature is read, for its geometry, elevations,
 * waypoints, summary, segments, ascent and descent. The green, steepness, surface and
 * trail-difficulty extras are each turned from raw triples into typed model objects. For each
 * triple, amountForValue finds the share that the extra's summary records for the triple's value.
 * The query's profile string is matched to a TransportProfile, and everything is packed into a
 * single Route.
 */
package app.json;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.model.openroute.route.Feature;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.model.openroute.route.RouteSegment;
import uk.co.dalnovan.model.openroute.route.difficulty.DifficultyType;
import uk.co.dalnovan.model.openroute.route.difficulty.DifficultyTypeKt;
import uk.co.dalnovan.model.openroute.route.response.Green;
import uk.co.dalnovan.model.openroute.route.response.Properties;
import uk.co.dalnovan.model.openroute.route.response.RouteResponse;
import uk.co.dalnovan.model.openroute.route.response.Steepness;
import uk.co.dalnovan.model.openroute.route.response.Summary;
import uk.co.dalnovan.model.openroute.route.response.Surface;
import uk.co.dalnovan.model.openroute.route.response.TrailDifficulty;
import uk.co.dalnovan.model.openroute.route.surface.SurfaceType;
import uk.co.dalnovan.model.openroute.route.surface.SurfaceTypeKt;
import uk.co.dalnovan.model.openstreet.GeojsonKt;

public final class OpenRouteDeserializer implements JsonDeserializer {
    // Amount of the first summary with the given value; fails if there is none
    public final float amountForValue(List<Summary> summaries, int value) {
        // A null list throws here, before the search starts.
        Intrinsics.checkNotNullParameter(summaries, "<this>");
        // This is a linear search that stops at the first summary whose value equals the one
        // wanted. With summaries (value 3, amount 40.5) and (value 5, amount 59.5), asking for 5
        // returns 59.5f.
        Iterator<Summary> iterator = summaries.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((Summary) match).getValue() != value);
        // When the loop runs out without a match, match is null and this throws
        // NullPointerException. That failure then aborts the whole deserialize call.
        Intrinsics.checkNotNull(match);
        // The summary amount is narrowed to float.
        return (float) ((Summary) match).getAmount();
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Gson gson = new Gson();
        // Parsing happens again with a plain Gson rather than the context, so it does not pass
        // back through this deserializer.
        RouteResponse response = gson.fromJson(json, RouteResponse.class);

        // get(0) throws IndexOutOfBoundsException when the response has no features, and any later
        // features are ignored.
        Properties properties = response.getFeatures().get(0).getProperties();

        List<LatLng> coordinates = GeojsonKt.osmCoordinatesToLatLng(
                response.getFeatures().get(0).getGeometry().getCoordinates()
        );
        Iterable coordinateList = response.getFeatures().get(0).getGeometry().getCoordinates();
        List<Float> elevation = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinateList, 10));

        for (Object item : coordinateList) {
            // Each coordinate is read as a list whose third entry is the height. A coordinate
            // without that third entry throws here. The height is cut to a whole number first, so
            // 123.7 is stored as 123.0f.
            Float height = (float) (int) ((Number) ((List) item).get(2)).doubleValue();
            elevation.add(height);
        }

        List<Integer> waypoints = properties.getWay_points();
        // Casting to int drops fractions, so a duration of 605.8 becomes 605.
        int distance = (int) properties.getSummary().getDistance();
        int duration = (int) properties.getSummary().getDuration();
        List<RouteSegment> segments = properties.getSegments();

        float ascent = (float) properties.getAscent();
        float descent = (float) properties.getDescent();

        Object mappedValue;

        // Each extra is a list of triples. The first two entries are passed through as ints, and
        // the third is the category value used for typing and for the summary lookup. A missing
        // extra, or one with null values, gives an empty list.
        Green greenExtra = properties.getExtras().getGreen();
        Iterable greenValues;
        List green;
        if (greenExtra != null && (greenValues = greenExtra.getValues()) != null) {
            List<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(greenValues, 10));
            int index = 0;

            for (Object item : greenValues) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List it = (List) item;
                // The triple [0, 12, 3], with a summary amount of 40.5 for value 3, becomes
                // Green(3, 0, 12, 40.5f).
                mappedValue =
                        new uk.co.dalnovan.model.openroute.route.green.Green(
                                ((Number) it.get(2)).intValue(),
                                ((Number) it.get(0)).intValue(),
                                ((Number) it.get(1)).intValue(),
                                amountForValue(
                                        properties
                                                .getExtras()
                                                .getGreen().getSummary(),
                                        ((Number) it.get(2)).intValue()
                                )
                        );
                mapped.add(mappedValue);
                index = nextIndex;
            }

            green = mapped;
        } else {
            green = EmptyList.INSTANCE;
        }

        Steepness steepnessExtra = properties.getExtras().getSteepness();
        Iterable steepnessValues;
        List steepness;
        if (steepnessExtra != null && (steepnessValues = steepnessExtra.getValues()) != null) {
            List<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steepnessValues, 10));
            int index = 0;

            for (Object item : steepnessValues) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List it = (List) item;
                // The colour is derived from the same third entry that serves as the steepness
                // value.
                mappedValue =
                        new uk.co.dalnovan.model.openroute.route.steepness.Steepness(
                                ((Number) it.get(2)).intValue(),
                                uk.co.dalnovan.model.openroute.route.steepness.Steepness
                                        .Companion
                                        .getColour(((Number) it.get(2)).intValue()),
                                ((Number) it.get(0)).intValue(),
                                ((Number) it.get(1)).intValue(),
                                amountForValue(
                                        properties
                                                .getExtras()
                                                .getSteepness().getSummary(),
                                        ((Number) it.get(2)).intValue()
                                )
                        );
                mapped.add(mappedValue);
                index = nextIndex;
            }

            steepness = mapped;
        } else {
            steepness = EmptyList.INSTANCE;
        }

        Surface surfaceExtra = properties.getExtras().getSurface();
        Iterable surfaceValues;
        List surface;
        if (surfaceExtra != null && (surfaceValues = surfaceExtra.getValues()) != null) {
            List<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(surfaceValues, 10));
            int index = 0;

            for (Object item : surfaceValues) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List it = (List) item;
                // getSurfaceType may return null, and checkNotNull then throws for a surface code
                // that has no SurfaceType.
                SurfaceType surfaceType = SurfaceTypeKt.getSurfaceType(((Number) it.get(2)).intValue());
                Intrinsics.checkNotNull(surfaceType);
                mappedValue =
                        new uk.co.dalnovan.model.openroute.route.surface.Surface(
                                surfaceType,
                                ((Number) it.get(0)).intValue(),
                                ((Number) it.get(1)).intValue(),
                                amountForValue(
                                        properties
                                                .getExtras()
                                                .getSurface().getSummary(),
                                        ((Number) it.get(2)).intValue()
                                )
                        );
                mapped.add(mappedValue);
                index = nextIndex;
            }

            surface = mapped;
        } else {
            surface = EmptyList.INSTANCE;
        }

        TrailDifficulty difficultyExtra = properties.getExtras().getTraildifficulty();
        Iterable difficultyValues;
        List difficulty;
        if (difficultyExtra != null && (difficultyValues = difficultyExtra.getValues()) != null) {
            List<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(difficultyValues, 10));
            int index = 0;

            for (Object item : difficultyValues) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List it = (List) item;
                // Just as with surfaces, a difficulty code with no DifficultyType throws at the
                // checkNotNull below.
                DifficultyType difficultyType =
                        DifficultyTypeKt.getDifficultyType(((Number) it.get(2)).intValue());
                Intrinsics.checkNotNull(difficultyType);
                mappedValue =
                        new uk.co.dalnovan.model.openroute.route.difficulty.TrailDifficulty(
                                difficultyType,
                                ((Number) it.get(0)).intValue(),
                                ((Number) it.get(1)).intValue(),
                                amountForValue(
                                        properties
                                                .getExtras()
                                                .getTraildifficulty().getSummary(),
                                        ((Number) it.get(2)).intValue()
                                )
                        );
                mapped.add(mappedValue);
                index = nextIndex;
            }

            difficulty = mapped;
        } else {
            difficulty = EmptyList.INSTANCE;
        }

        // Profiles that match none of the known ones fall back to walking
        Route.TransportProfile profile;
        String orsProfile = response.getMetadata().getQuery().getProfile();
        // The profiles are tried in a fixed order against their orsValue, and the first equal one
        // wins. A null profile string matches only a profile whose orsValue is also null.
        Route.TransportProfile candidate = Route.TransportProfile.CYCLING;
        if (!(Intrinsics.areEqual(orsProfile, candidate.getOrsValue()))) {
            candidate = Route.TransportProfile.WALKING;
            if (!(Intrinsics.areEqual(orsProfile, candidate.getOrsValue()))) {
                candidate = Route.TransportProfile.DRIVING_CAR;
                if (!(Intrinsics.areEqual(orsProfile, candidate.getOrsValue()))) {
                    candidate = Route.TransportProfile.HIKING;
                    if (!(Intrinsics.areEqual(orsProfile, candidate.getOrsValue()))) {
                        candidate =
                                Route.TransportProfile.WHEEL_CHAIR;
                        if (!(Intrinsics.areEqual(orsProfile, candidate.getOrsValue()))) {
                            candidate =
                                    Route.TransportProfile.MOUNTAIN_BIKING;
                            if (!(Intrinsics.areEqual(orsProfile, candidate.getOrsValue()))) {
                                candidate = Route.TransportProfile.WALKING;
                            }
                        }
                    }
                }
            }
        }
        profile = candidate;

        // The decoded extras, ascent and descent are logged at debug level before the Route is
        // built.
        Log.d(
                "kesD", "deserialize:\n"
                        + "trailDiff: " + difficulty + "\n"
                        + "surface: " + surface + "\n"
                        + "steepness: " + steepness + "\n"
                        + "green: " + green + "\n"
                        + "descent: " + descent + "\n"
                        + "ascent: " + ascent
        );

        // Unlike the Mapbox path, elevation, the four extras lists, ascent and descent all carry
        // real data here.
        return new Route(
                coordinates,
                elevation,
                waypoints,
                distance,
                duration,
                segments,
                profile,
                surface,
                difficulty,
                green,
                steepness,
                ascent,
                descent,
                null,
                true
        );
    }
}
