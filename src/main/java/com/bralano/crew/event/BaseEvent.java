package com.bralano.crew.event;

/**
 * Base class of the app's events.
 */
public class BaseEvent {
}
