package com.igexin.b.a.b;

import com.igexin.push.g.b.g;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the SDK's scheduler; a registered task runs once its delay has passed, and again each time
 * it sets a new delay.
 */
public class c {
    private static final c INSTANCE = new c();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Set<Object> registered = new HashSet<>();
    private final Map<Object, ScheduledFuture<?>> futures = new HashMap<>();

    public static c b() {
        return INSTANCE;
    }

    public synchronized boolean a(Object task, boolean b1, boolean b2) {
        return registered.add(task);
    }

    public synchronized void a(g task) {
        if (!registered.contains(task)) {
            return;
        }
        ScheduledFuture<?> old = futures.get(task);
        if (old != null) {
            old.cancel(false);
        }
        futures.put(task, executor.schedule(task, task.c(), TimeUnit.MILLISECONDS));
    }
}
