/*
 * Checks dispatch with one listener class whose two handlers both record their name and cancel the
 * Ping. A plain dispatch stops after the first handler, dispatchEvent with false runs both yet
 * still reports the cancel, and after unregistering nothing runs.
 */
package com.selvavia.eventsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvavia.eventsystem.api.EventSystem;
import com.selvavia.eventsystem.api.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventSystemTest {
	/**
	 * This list is static because the listener is registered by class, so its handlers reach no
	 * test object.
	 */
	static final List<String> calls = new ArrayList<>();

	public static class Ping extends Event {}

	public static class PingListener implements Listener {
		@EventHandler public void first(Ping ping) { calls.add("first"); ping.markCancelled(); }

		@EventHandler public void second(Ping ping) { calls.add("second"); ping.markCancelled(); }
	}

	@Test
	void dispatchRunsHandlersInOrderUntilCancelledAndNoneOnceUnregistered() throws Throwable {
		var events = EventSystem.getInstance();
		events.registerListener(PingListener.class);
		// The order is read from getHandlers, so the test holds whichever handler runs first.
		var order = events.getHandlers(Ping.class).stream().map(handler -> handler.getName()).toList();
		assertEquals(2, order.size());

		events.dispatchEvent(new Ping());
		assertEquals(order.subList(0, 1), calls);
		calls.clear();
		assertTrue(events.dispatchEvent(new Ping(), false).hasBeenCancelled());
		assertEquals(order, calls);

		calls.clear();
		events.unregisterListener(PingListener.class);
		events.dispatchEvent(new Ping());
		assertEquals(List.of(), calls);
		assertFalse(events.hasHandlers(Ping.class));
	}
}
