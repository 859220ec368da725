package com.selvavia.eventsystem;

/**
 * Mark a class as an event listener,
 * {@link com.selvavia.eventsystem.api.EventSystem#registerListener(Class) register} a class and all of his handlers,
 * {@link com.selvavia.eventsystem.api.EventSystem#unregisterListener(Class) unregister} those same handlers.
 */
public interface Listener {
}
