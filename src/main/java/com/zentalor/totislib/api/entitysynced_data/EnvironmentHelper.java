/*
 * Keeps at most one Executor per LogicalEnvironment in a static EnumMap; setExecutor replaces any
 * earlier one, and getExecutor returns null for an environment that was never set.
 */
package com.zentalor.totislib.api.entitysynced_data;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class EnvironmentHelper {
    private static final Map<LogicalEnvironment, Executor> EXECUTORS = new EnumMap<>(LogicalEnvironment.class);

    public static void setExecutor(LogicalEnvironment environment, Executor executor) {
        EXECUTORS.put(environment, executor);
    }

    public static Executor getExecutor(LogicalEnvironment environment) {
        return EXECUTORS.get(environment);
    }
}
