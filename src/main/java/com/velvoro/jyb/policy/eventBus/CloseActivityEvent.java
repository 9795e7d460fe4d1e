/*
 * Holds one boolean flag, set at construction and changeable through the setter, to be passed
 * around as an event object.
 */
package com.velvoro.jyb.policy.eventBus;

public class CloseActivityEvent {
    private boolean isClose;

    public CloseActivityEvent(boolean isClose) {
        this.isClose = isClose;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
