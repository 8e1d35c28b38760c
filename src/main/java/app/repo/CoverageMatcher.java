/*
 * Works as a Kotlin one-argument predicate: it scans the coverage list of the captured SimPlan for
 * an entry whose name equals the string argument.
 */
package app.repo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import uk.co.dalnovan.model.airalo.Coverage;
import uk.co.dalnovan.model.airalo.SimPlan;

/** Tells whether the plan covers the given country name. */
public final class CoverageMatcher extends Lambda implements Function1 {
    public final SimPlan plan;

    public CoverageMatcher(SimPlan simPlan) {
        // super(1) declares the lambda's arity of one argument.
        super(1);
        this.plan = simPlan;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        List<Coverage> coverages = this.plan.getCoverages();
        boolean z = false;
        // An empty coverage list skips the loop and yields false; the instanceof test mirrors the
        // empty-collection shortcut of Kotlin's any().
        if (!(coverages instanceof Collection) || !coverages.isEmpty()) {
            Iterator<Coverage> it = coverages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(it.next().getName(), str)) {
                    z = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
