package com.velvoro.jyb.common.eventbus;

/**
 * Event type of the base screens' own subscriber, so that every screen can register with
 * EventBus.
 */
public class ErrorEvent {
}
