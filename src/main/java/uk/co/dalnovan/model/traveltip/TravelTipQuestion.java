package uk.co.dalnovan.model.traveltip;

import runtime.Checks;

public final class TravelTipQuestion {
    private final String title;
    private final String question;

    public final String getTitle() {
        return this.title;
    }

    public final String getQuestion() {
        return this.question;
    }

    /**
     * Both the title and the question are required to be non-null.
     */
    public TravelTipQuestion(String title, String question) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(question, "question");
        this.title = title;
        this.question = question;
    }
}
