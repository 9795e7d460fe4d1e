// Stand-in for GTTransmitMessage of the push SDK (com.igexin.sdk.message), which no reachable
// registry serves. Written from this app's callers: a pushed message, carrying its payload bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
