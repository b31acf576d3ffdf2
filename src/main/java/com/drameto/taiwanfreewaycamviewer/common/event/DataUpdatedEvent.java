package com.drameto.taiwanfreewaycamviewer.common.event;

/**
 * Posted on the EventBus when new live speeds have arrived.
 */
public class DataUpdatedEvent {
}
