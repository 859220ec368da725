package com.selvavia.eventsystem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mark a {@link Listener} method as an event handler,
 * said method must be public, non static and must have a parameter of type that extends {@link com.selvavia.eventsystem.api.event.Event}.
 */
@Target( ElementType.METHOD )
@Retention( RetentionPolicy.RUNTIME )
public @interface EventHandler {
}
