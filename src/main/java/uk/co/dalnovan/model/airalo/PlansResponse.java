/*
 * A list of SimPlan with typed overloads. Each Object-typed override checks the type and delegates
 * to the SimPlan version, which calls the ArrayList implementation. size goes through getSize, and
 * removeItemAt goes through removeAt to removal by position.
 */
package uk.co.dalnovan.model.airalo;

import java.util.ArrayList;

public final class PlansResponse extends ArrayList<SimPlan> {
    public boolean contains(SimPlan simPlan) {
        return super.contains(simPlan);
    }

    @Override public final boolean contains(Object element) {
        // Anything that is not a SimPlan, null included, gives false here, or -1 in the index
        // lookups, without searching the list.
        return element instanceof SimPlan ? this.contains((SimPlan)element) : false;
    }

    @Override public final int indexOf(Object element) {
        return element instanceof SimPlan ? this.indexOf((SimPlan)element) : -1;
    }

    public int indexOf(SimPlan simPlan) {
        return super.indexOf(simPlan);
    }

    public int lastIndexOf(SimPlan simPlan) {
        return super.lastIndexOf(simPlan);
    }

    @Override public final int lastIndexOf(Object element) {
        return element instanceof SimPlan ? this.lastIndexOf((SimPlan)element) : -1;
    }

    public final SimPlan removeItemAt(int index) {
        return this.removeAt(index);
    }

    public boolean remove(SimPlan simPlan) {
        return super.remove(simPlan);
    }

    @Override public final boolean remove(Object element) {
        return element instanceof SimPlan ? this.remove((SimPlan)element) : false;
    }

    public int getSize() {
        return super.size();
    }

    @Override public final int size() {
        return this.getSize();
    }

    /**
     * The int argument selects ArrayList.remove(int), so this removes by position and throws
     * IndexOutOfBoundsException for an index outside the list.
     */
    public SimPlan removeAt(int index) {
        return this.remove(index);
    }
}
