package com.selvavia.eventsystem.api;

import com.selvavia.eventsystem.Listener;
import com.selvavia.eventsystem.api.event.Event;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.jetbrains.annotations.Contract;

/**
 * Contract for registering reflective event handlers and dispatching Event objects to them.
 * Callers reach it through getInstance rather than by building the implementation.
 */
public interface EventSystem {
	/**
	 * Always returns the one shared implementation instance, so every caller registers into and
	 * dispatches from the same handler map.
	 */
	static EventSystem getInstance() {
		return com.selvavia.eventsystem.impl.EventSystem.INSTANCE;
	}

	/**
	 * Dispatch an event, if the event {@link Event#markCancelled() has been cancelled} dispatch stops.
	 * @param evt event to dispatch.
	 * @return the dispatched event, null if no event was provided.
	 */
	@Contract("null -> null")
	Event dispatchEvent( Event evt ) throws Throwable;

	/**
	 * Dispatch an event.
	 * @param evt event to dispatch.
	 * @param abortOnCancel if the event {@link Event#markCancelled() has been cancelled} dispatch stops.
	 * @return the dispatched event, null if no event was provided.
	 */
	@Contract("null, _ -> null")
	Event dispatchEvent( Event evt, boolean abortOnCancel ) throws Throwable;

	/**
	 * Check if some handlers relate to said event.
	 * @param evt event to check for
	 * @return true if any handler relate to a provided event, false otherwise.
	 */
	boolean hasHandlers( Class<? extends Event> evt );

	/**
	 * Get all handlers relative to an event
	 * @param evt the event used to query handlers
	 * @return all handlers relative to an event
	 */
	ArrayList<Method> getHandlers( Class<? extends Event> evt );

	/**
	 * Register a listener.
	 * It's methods annotated with {@link com.selvavia.eventsystem.EventHandler} must be non-static and must accept exactly one parameter with type of the sublcass of {@link Event}.
	 * @param listener listener to register.
	 */
	<T extends Listener> void registerListener( Class<T> listener );

	/**
	 * Unregister a listener.
	 * @param listener listener to unregister.
	 */
	<T extends Listener> void unregisterListener( Class<T> listener );

	/**
	 * Manually add a handler
	 * @apiNote the function must comply with all restrictions imposed on listeners.
	 * @param handler hander to add.
	 * @param evt type of event handler to add to.
	 */
	<T extends Event> void registerHandler( Method handler, Class<T> evt );

	/**
	 * Unregister an event handler relative to a specific event.
	 * @param handler handler method to remove.
	 * @param evt event type to remove handler from.
	 */
	<T extends Event> void unregisterHandler( Method handler, Class<T> evt );
}
