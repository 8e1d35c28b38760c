/*
 * Forwards each list it receives to the maps fragment's updateDiscoveryCount, casting the incoming
 * value to a raw List; a value that is not a list throws ClassCastException.
 */
package app.map.tasks;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class MapsListConsumer extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public MapsListConsumer(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        List list = (List) o;
        fragment.updateDiscoveryCount(list);
        return Unit.INSTANCE;
    }
}
