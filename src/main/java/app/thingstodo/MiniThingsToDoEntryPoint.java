/*
 * Declares the injection call BaseMiniThingsToDoFragment makes on its Hilt component.
 */
package app.thingstodo;

public interface MiniThingsToDoEntryPoint {
    void injectMiniThingsToDo();
}
