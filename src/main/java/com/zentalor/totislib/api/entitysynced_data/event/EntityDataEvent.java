package com.zentalor.totislib.api.entitysynced_data.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class EntityDataEvent<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /**
     * The invoker is built once over the live listener list, so listeners registered later are reached too.
     */
    public EntityDataEvent(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
