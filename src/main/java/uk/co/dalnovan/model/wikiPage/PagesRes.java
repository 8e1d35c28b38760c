/*
 * Wraps a list of wiki pages and decides whether the response is usable by looking only at the
 * first page.
 */
package uk.co.dalnovan.model.wikiPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PagesRes {

    /**  The requested pages */
    private final List<uk.co.dalnovan.model.wikiPage.WikiPage> pages;

    public PagesRes(List<uk.co.dalnovan.model.wikiPage.WikiPage> pages) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.pages = pages;
    }

    public final List<uk.co.dalnovan.model.wikiPage.WikiPage> getPages() {
        return this.pages;
    }

    public final boolean notEmptyOrAmbiguous() {
        // True only when a first page exists, has a non-null extract and is not flagged ambiguous;
        // later pages are never inspected.
        return !this.pages.isEmpty()
                && this.pages.get(0).getExtract() != null
                && !this.pages.get(0).getAmbiguousPage();
    }
}
