/*
 * Holds a titled block of text with two flags, where one text field serves as both original and
 * translation: setTranslatedText overwrites it and sets translated, so getText and
 * getTranslatedText return the same string. Title and speakable never change after construction.
 */
package uk.co.dalnovan.model.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Paragraph {

    private final String title;
    private String text;
    private boolean translated;
    private final boolean speakable;

    public Paragraph(String title, String text, boolean translated, boolean speakable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
        this.translated = translated;
        this.speakable = speakable;
    }

    public Paragraph(String title, String text, boolean translated, boolean speakable, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask replaces translated with false and bit 8 replaces speakable with true;
        // e.g. mask 12 gives translated false and speakable true whatever was passed, while mask 0
        // keeps both arguments.
        this(title, text, (mask & 4) != 0 ? false : translated, (mask & 8) != 0 ? true : speakable);
    }

    public final boolean getSpeakable() {
        return this.speakable;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getTranslated() {
        return this.translated;
    }

    /** The text as shown: the translation once one has been set. */
    public final String getTranslatedText() {
        return this.text;
    }

    /** Shows the translation in place of the original text and flags the paragraph as translated. */
    public final void setTranslatedText(String translatedText) {
        this.text = translatedText;
        this.translated = true;
    }

    /**
     * Clearing the flag does not bring back earlier text, since setTranslatedText replaced it.
     */
    public final void setTranslated(boolean translated) {
        this.translated = translated;
    }
}
