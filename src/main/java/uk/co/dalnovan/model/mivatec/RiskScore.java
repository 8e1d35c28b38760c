/*
 * Defines the fixed risk bands that map a numeric score range to a danger level, plus the text and
 * colour resources used to show that band. Each RiskScore is immutable, and one shared list built
 * when the class loads holds all four bands. Callers read that list through the static Companion
 * holder and pick the band they need from it.
 */
package uk.co.dalnovan.model.mivatec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import java.util.List;

import uk.co.dalnovan.R;

public final class RiskScore {
    /**
     * Companion is the only way to reach the shared band list; getAllScores returns the same list
     * instance every time it is called.
     */
    public final static Companion Companion = new Companion();
    private final Advice.DangerLevel dangerLevel;
    private final float startNumber;
    private final float endNumber;
    private final int title;
    private final int description;
    private final int colour;
    /**
     * The bands run from low to very high and are contiguous from 0 to 5: 0–3, 3–4, 4–4.5 and
     * 4.5–5. Each band's end equals the next band's start, so a score such as 3.0 or 4.5 sits on
     * two ranges. Which band such a score falls in depends on how the caller compares start and
     * end, because no lookup is done here.
     */
    private static final List<RiskScore> allScores = CollectionsKt.listOf(new RiskScore[]{new RiskScore(Advice.DangerLevel.LOW_RISK, 0.0F, 3.0F, R.string.low_risk_numbers, R.string.low_risk_description, R.color.low_risk), new RiskScore(Advice.DangerLevel.MEDIUM_RISK, 3.0F, 4.0F, R.string.med_risk_numbers, R.string.med_risk_description, R.color.medium_risk), new RiskScore(Advice.DangerLevel.HIGH_RISK, 4.0F, 4.5F, R.string.high_risk_numbers, R.string.high_risk_description, R.color.high_risk), new RiskScore(Advice.DangerLevel.VERY_HIGH_RISK, 4.5F, 5.0F, R.string.very_high_risk_numbers, R.string.very_high_risk_description, R.color.very_high_risk)});

    public final Advice.DangerLevel getDangerLevel() {
        return this.dangerLevel;
    }

    public final float getStartNumber() {
        return this.startNumber;
    }

    public final float getEndNumber() {
        return this.endNumber;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getColour() {
        return this.colour;
    }

    /**
     * Only dangerLevel is checked, and a null one makes the constructor throw; title and
     * description are Android string resource ids and colour is a colour resource id, as used in
     * the band list.
     */
    public RiskScore(Advice.DangerLevel dangerLevel, float startNumber, float endNumber, int title, int description, int colour) {
        Intrinsics.checkNotNullParameter(dangerLevel, "dangerLevel");
        this.dangerLevel = dangerLevel;
        this.startNumber = startNumber;
        this.endNumber = endNumber;
        this.title = title;
        this.description = description;
        this.colour = colour;
    }

    public static final class Companion {
        public final List<RiskScore> getAllScores() {
            return RiskScore.allScores;
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor, so this marker form still creates a single plain
         * holder with no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
