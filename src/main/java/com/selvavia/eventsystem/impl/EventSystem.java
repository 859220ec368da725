/*
 * Keeps one shared table from event simple names to handler methods and dispatches events through
 * it by reflection. Listener classes are scanned for annotated public methods, and each method is
 * filed under the simple name of its first parameter type. Dispatch looks up the event's
 * getEventName, which is the simple name of its runtime class, and calls the methods in
 * registration order.
 */
package com.selvavia.eventsystem.impl;

import com.selvavia.eventsystem.EventHandler;
import com.selvavia.eventsystem.Listener;
import com.selvavia.eventsystem.api.event.Event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.Contract;

public class EventSystem implements com.selvavia.eventsystem.api.EventSystem {

	public static final EventSystem INSTANCE = new EventSystem();

	/**
	 * Lists keep insertion order and allow duplicates, so registering the same listener twice runs
	 * its handlers twice, and one unregister removes only one copy.
	 */
	private final HashMap< String, ArrayList<Method> > handlers = new HashMap<>();

	@Override
	@Contract( "null -> null" )
	public Event dispatchEvent( Event evt ) throws Throwable {
		return dispatch( evt, true );
	}

	@Override
	@Contract( "null, _ -> null" )
	public Event dispatchEvent( Event evt, boolean abortOnCancel ) throws Throwable {
		return dispatch( evt, abortOnCancel );
	}

	/**
	 * Lookup uses only the runtime class name, so handlers filed under a base event type are not
	 * reached for a subclass event. With abortOnCancel set, if the second of three handlers
	 * cancels, the third is skipped; with it unset, all three run.
	 */
	private<T extends Event> T dispatch( T evt, boolean abortOnCancel ) throws Throwable {
		if ( evt != null && handlers.containsKey( evt.getEventName() ) ) {
			for ( Method handler : handlers.get( evt.getEventName() )) {
				// Each handler runs on a new instance of its listener class, made with its
				// no-argument constructor, and gets the event as its argument.
				try {
					handler.invoke( handler.getDeclaringClass().getDeclaredConstructor().newInstance(), evt );
				} catch ( ReflectiveOperationException e ) {
					//noinspection CallToPrintStackTrace
					e.printStackTrace();
				}
				// This is checked after each handler, even one whose exception was printed. A
				// handler's own exception arrives wrapped in InvocationTargetException, which is a
				// ReflectiveOperationException, so it does not stop dispatch.
				if ( abortOnCancel && evt.hasBeenCancelled() ) return evt;
			}
		}
		return evt;
	}

	@Override
	public boolean hasHandlers( Class<? extends Event> evt ) {
		// Returns false both for an unknown name and for a list left empty by unregistering or by
		// getHandlers.
		return handlers.containsKey( evt.getSimpleName() ) && ! handlers.get( evt.getSimpleName() ).isEmpty();
	}

	@Override
	public ArrayList< Method > getHandlers(Class<? extends Event> evt ) {
		// This stores an empty list when none exists. The returned list is the live one, so edits
		// to it change dispatch.
		handlers.computeIfAbsent( evt.getSimpleName(), (x) -> new ArrayList<>() );
		return handlers.get( evt.getSimpleName() );
	}

	@Override
	public <T extends Listener> void registerListener( Class<T> listener ) {
		for ( Method method : listener.getMethods() )
			if (
					method.isAnnotationPresent( EventHandler.class ) &&
					Event.class.isAssignableFrom( method.getParameterTypes()[0] )
			) registerHandler( method, (Class<? extends Event>) method.getParameterTypes()[0] );
	}

	@Override
	public <T extends Listener> void unregisterListener(Class<T> listener) {
		for ( Method method : listener.getMethods() )
			if (
					method.isAnnotationPresent( EventHandler.class ) &&
					Event.class.isAssignableFrom( method.getParameterTypes()[0] )
			) unregisterHandler( method, (Class<? extends Event>) method.getParameterTypes()[0] );
	}

	@Override
	public <T extends Event> void registerHandler( Method handler, Class<T> evt ) {
		handlers.putIfAbsent( evt.getSimpleName(), new ArrayList<>() );
		handlers.get( evt.getSimpleName() ).add( handler );
	}

	@Override
	public <T extends Event>  void unregisterHandler( Method handler, Class<T> evt ) {
		if ( handlers.containsKey( evt.getSimpleName() ) )
			handlers.get( evt.getSimpleName() ).remove( handler );
	}

}
