package com.quavevel.skyzlibs.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AsyncTaskManager {
    private final ScheduledExecutorService executor;

    public AsyncTaskManager() {
        // Daemon threads, so that no task keeps the game's process alive
        this.executor = Executors.newScheduledThreadPool(2, task -> {
            Thread thread = new Thread(task, "SkyzLibs-Async");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Runs a task off the caller's thread
     * @param task The task to run
     */
    public void runAsync(Runnable task) {
        executor.execute(task);
    }

    /**
     * Runs a task off the caller's thread after a delay
     * @param task The task to run
     * @param delayMillis Delay in milliseconds
     */
    public void runAsyncDelayed(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs a task off the caller's thread after a delay, then every period until shutdown
     * @param task The task to run
     * @param delayMillis Initial delay in milliseconds
     * @param periodMillis Period between executions in milliseconds
     */
    public void runAsyncRepeating(Runnable task, long delayMillis, long periodMillis) {
        executor.scheduleAtFixedRate(task, delayMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops all tasks; none runs any more
     */
    public void shutdown() {
        executor.shutdownNow();
    }
}
