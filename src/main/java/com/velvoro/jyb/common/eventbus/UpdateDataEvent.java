package com.velvoro.jyb.common.eventbus;

/**
 * Hands data to the screen whose class name matches className; tag carries the data.
 */
public class UpdateDataEvent {

    private String className;
    private Object tag;

    public UpdateDataEvent(String className, Object tag) {
        this.className = className;
        this.tag = tag;
    }

    public String getClassName() {
        return className;
    }

    public Object getTag() {
        return tag;
    }
}
