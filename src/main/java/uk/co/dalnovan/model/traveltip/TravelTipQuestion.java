/*
 * Holds an immutable pair of a title and a question text for a travel tip, and the constructor
 * rejects either one being null.
 */
package uk.co.dalnovan.model.traveltip;

import kotlin.jvm.internal.Intrinsics;

public final class TravelTipQuestion {
    private final String title;
    private final String question;

    public final String getTitle() {
        return this.title;
    }

    public final String getQuestion() {
        return this.question;
    }

    public TravelTipQuestion(String title, String question) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(question, "question");
        this.title = title;
        this.question = question;
    }
}
