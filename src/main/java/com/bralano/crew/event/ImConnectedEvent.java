/*
 * Event type that adds no members to BaseEvent, so its class alone identifies it.
 */
package com.bralano.crew.event;

public class ImConnectedEvent extends BaseEvent {
}
