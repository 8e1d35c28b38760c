/*
 * Forwards each ByteSource to every EventSink in its list, acting as a sink itself.
 */
package app.codec;

import android.content.Context;

import java.util.ArrayList;

public final class EventDispatcher implements EventSink {

    public final ArrayList<EventSink> sinks;

    public EventDispatcher(Context context, Attribute attribute) {
        this.sinks = new ArrayList<>();

        // A disabled attribute leaves sinks empty, so handle then returns without doing anything.
        if (attribute.isEnabled()) {
            this.sinks.add(new CachedEncoder(context, attribute));
        }
    }

    @Override
    public final void handle(ByteSource source) {
        for (EventSink sink : sinks) {
            sink.handle(source);
        }
    }
}
