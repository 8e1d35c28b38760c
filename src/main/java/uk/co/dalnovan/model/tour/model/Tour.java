/*
 * Holds one bookable tour as a Trip with no dates of its own, adding pricing, rating, operator and
 * start and end city data. The getters derive display text from those fields: a discount label, a
 * day count and a route line. The derived getters that override Trip are marked so Firestore skips
 * them. The no-argument constructor fills in empty or zero defaults, and the full constructor
 * forwards id, title and stops to Trip.
 */
package uk.co.dalnovan.model.tour.model;

import com.google.firebase.firestore.Exclude;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.List;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.tour.firestore.Ages;
import uk.co.dalnovan.model.tour.product.CityDestination;
import uk.co.dalnovan.model.tour.shared.Operator;

public final class Tour extends Trip {
    private final Ages ages;
    private final String budget;
    private final int days;
    private final String description;
    private final int max_size;
    private final Operator operator;
    private final Double price;
    private final Double priceWithDiscount;
    private final String language;
    private final Float overallRating;
    private final CityDestination startCity;
    private final CityDestination endCity;

    public final Ages getAges() {
        return this.ages;
    }

    public final String getBudget() {
        return this.budget;
    }

    public final int getDays() {
        return this.days;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The label is the percentage saved off the full price, rounded to a whole number. For
     * example, price 200 and discounted price 150 gives 150/200 = 0.75, minus 1 is -0.25, times
     * -100 is 25, so the text is "25% Discount". If price is null the method returns null.
     */
    public final String getDiscountTxt() {
        // Without a discounted price the full price is used, giving 0%.
        return this.price != null ? MathKt.roundToInt(((double) (this.priceWithDiscount != null ? this.priceWithDiscount : this.price) / this.price - 1) * (double) -100) + "% Discount" : null;
    }

    public final CityDestination getEndCity() {
        return this.endCity;
    }

    /**
     * True only when both prices are present and the discounted one is strictly lower; equal
     * prices give false.
     */
    public final boolean getHasDiscount() {
        return this.price != null && this.priceWithDiscount != null && this.price > this.priceWithDiscount;
    }

    /**
     * A null rating or a rating of 0 or below counts as having no rating.
     */
    public final boolean getHasRating() {
        return this.overallRating != null && this.overallRating > (double) 0.0F;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final int getMax_size() {
        return this.max_size;
    }

    public final Operator getOperator() {
        return this.operator;
    }

    public final Float getOverallRating() {
        return this.overallRating;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final Double getPriceWithDiscount() {
        return this.priceWithDiscount;
    }

    public final CityDestination getStartCity() {
        return this.startCity;
    }

    /**
     * The text is built only from days, so a 5-day tour gives "5 days" whatever the stops hold.
     */
    @Override
    @Exclude
    public String getDates() {
        return new StringBuilder().append(this.days).append(" days").toString();
    }

    @Override
    @Exclude
    public int getTotalDays() {
        return this.days;
    }

    /**
     * City names are compared null-safely. Equal names give, for example, "Start & end in York",
     * and different names give "York to Leeds". When a city is null, StringBuilder appends the
     * text "null" in its place; two null cities count as equal.
     */
    public final String getFromToTxt() {
        CityDestination start = this.startCity;
        String startName = start != null ? start.getCity_name() : null;
        CityDestination end = this.endCity;
        String text;
        if (Intrinsics.areEqual(startName, end != null ? end.getCity_name() : null)) {
            StringBuilder sameBuilder = new StringBuilder("Start & end in ");
            CityDestination sameStart = this.startCity;
            text = sameBuilder.append(sameStart != null ? sameStart.getCity_name() : null).toString();
        } else {
            StringBuilder routeBuilder = new StringBuilder();
            CityDestination routeStart = this.startCity;
            routeBuilder = routeBuilder.append(routeStart != null ? routeStart.getCity_name() : null).append(" to ");
            CityDestination routeEnd = this.endCity;
            text = routeBuilder.append(routeEnd != null ? routeEnd.getCity_name() : null).toString();
        }
        return text;
    }

    /**
     * Trip receives null and false for its last two arguments. The non-null checks cover only
     * title, stops, ages, budget and operator, so description, prices, language, rating and both
     * cities may be null.
     */
    public Tour(int id, String title, List<Stop> stops, Ages ages, String budget, int days, String description, int max_size, Operator operator, Double price, Double priceWithDiscount, String language, Float overallRating, CityDestination startCity, CityDestination endCity) {
        super(id, title, stops, null, false);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stops, "stops");
        Intrinsics.checkNotNullParameter(ages, "ages");
        Intrinsics.checkNotNullParameter(budget, "budget");
        Intrinsics.checkNotNullParameter(operator, "operator");
        this.ages = ages;
        this.budget = budget;
        this.days = days;
        this.description = description;
        this.max_size = max_size;
        this.operator = operator;
        this.price = price;
        this.priceWithDiscount = priceWithDiscount;
        this.language = language;
        this.overallRating = overallRating;
        this.startCity = startCity;
        this.endCity = endCity;
    }

    /**
     * Defaults are empty strings and lists, zero days and size, and both prices at 0.0; language,
     * rating and both cities stay null.
     */
    public Tour() {
        this(0, "", new ArrayList<>(), new Ages(), "", 0, "", 0, new Operator(), 0.0, 0.0, null, null, null, null);
    }
}
