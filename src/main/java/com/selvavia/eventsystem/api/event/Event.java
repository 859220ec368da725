package com.selvavia.eventsystem.api.event;

import org.jetbrains.annotations.NotNull;

/**
 * Represent an event.
 * It is a good idea to set cancellable to false by invoking {@link #markUncancellable()} if there is no real reason to make it cancellable
 */
public abstract class Event {

	private String name = null;
	private boolean canBeCancelled = true;
	private boolean cancelled = false;

	/**
	 * @return event name
	 */
	@NotNull
	public final String getEventName() {
		// The simple class name is computed once and then cached. The dispatcher uses it as the
		// lookup key, so subclasses with the same simple name reach the same handlers.
		if (name == null) name = this.getClass().getSimpleName();
		return name;
	}

	/**
	 * Mark event as uncancellable, this action cannot be reverted.
	 * @apiNote it is a good idea to set cancellable to false if there is no real reason to make it cancellable
	 */
	protected void markUncancellable() {
		this.canBeCancelled = false;
	}

	public boolean canBeCancelled() {
		return this.canBeCancelled;
	}

	public boolean hasBeenCancelled() {
		return this.cancelled;
	}

	/**
	 * Mark a cancellable event as cancelled
	 */
	public void markCancelled() {
		// Once markUncancellable has run, cancelling throws instead of being silently ignored.
		if ( this.canBeCancelled ) this.cancelled = true;
		else throw new IllegalStateException( "Tried to cancel an incacellable event." );
	}

}
