/*
 * A WikiPage carrying only the given id, with empty, zero, null or false values elsewhere.
 */
package uk.co.dalnovan.model.wikiPage;

import android.text.SpannableString;

public final class PlaceHolderPage extends uk.co.dalnovan.model.wikiPage.WikiPage {
    public PlaceHolderPage(int id) {
        super("", 0, null, id, "", new SpannableString(""), null, "", null, null, null, false, null);
    }
}
