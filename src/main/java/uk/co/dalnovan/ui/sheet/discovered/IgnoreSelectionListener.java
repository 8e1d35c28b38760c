/*
 * A shared, stateless callback that takes a selected item and only rejects null, for adapters that
 * need a selection listener but should act on nothing.
 */
package uk.co.dalnovan.ui.sheet.discovered;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lists.TravelStyleItem;

/**
 * [IgnoreSelectionListener] is a listener that ignores the selected item
 */
final class IgnoreSelectionListener extends Lambda implements Function1 {
    public static final IgnoreSelectionListener INSTANCE;

    /**
     * Casts to TravelStyleItem, so any other item type throws ClassCastException.
     */
    public Object invoke(Object item) {
        this.invoke((TravelStyleItem) item);
        return Unit.INSTANCE;
    }

    public final void invoke(TravelStyleItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    IgnoreSelectionListener() {
        super(1);
    }

    static {
        IgnoreSelectionListener instance = new IgnoreSelectionListener();
        INSTANCE = instance;
    }
}
