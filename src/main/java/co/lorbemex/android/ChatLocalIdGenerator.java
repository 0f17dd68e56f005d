package co.lorbemex.android;

import java.util.concurrent.atomic.AtomicInteger;

/** Gives chat messages their local ids, in order of arrival on this device. */
public final class ChatLocalIdGenerator {
    public final AtomicInteger counter = new AtomicInteger();
}
