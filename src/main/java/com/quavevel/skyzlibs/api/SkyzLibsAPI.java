package com.quavevel.skyzlibs.api;

import com.quavevel.skyzlibs.SkyzLibs;

/**
 * Public API for other Fabric mods to interact with SkyzLibs
 * 
 * Usage:
 * SkyzLibsAPI.log("My message");
 * SkyzLibsAPI.runAsync(() -> { ... });
 */
public class SkyzLibsAPI {
    
    /**
     * Get the current SkyzLibs version
     * @return Version string
     */
    public static String getVersion() {
        return SkyzLibs.VERSION;
    }
    
    /**
     * Register a custom feature to the SkyzLibs registry
     * 
     * @param name The name of the feature (e.g., "mymod.super_enchant")
     */
    public static void registerFeature(String name) {
        // Calls made before SkyzLibs.onInitialize find no instance and fail here with a clear
        // message.
        if (SkyzLibs.getInstance() == null) {
            throw new IllegalStateException("SkyzLibs has not been initialized yet!");
        }
        SkyzLibs.getInstance().getFeatureRegistry().register(name);
    }
    
    /**
     * Log a message through SkyzLibs logger
     * @param message Message to log
     */
    public static void log(String message) {
        // The "[API]" tag separates messages from other mods from the library's own output.
        SkyzLibs.LOGGER.info("[API] {}", message);
    }
    
    /**
     * Log a warning through SkyzLibs logger
     * @param message Warning message to log
     */
    public static void logWarning(String message) {
        SkyzLibs.LOGGER.warn("[API] {}", message);
    }
    
    /**
     * Log an error through SkyzLibs logger
     * @param message Error message to log
     */
    public static void logError(String message) {
        SkyzLibs.LOGGER.error("[API] {}", message);
    }
    
    /**
     * Log an error through SkyzLibs logger with a throwable
     * @param message Error message to log
     * @param throwable The throwable to log
     */
    public static void logError(String message, Throwable throwable) {
        // SLF4J treats a trailing Throwable with no matching placeholder as the exception, so its
        // stack trace is logged.
        SkyzLibs.LOGGER.error("[API] {}", message, throwable);
    }
    
    /**
     * Run an async task through SkyzLibs' async task manager
     * 
     * @param task The task to run asynchronously
     */
    public static void runAsync(Runnable task) {
        if (SkyzLibs.getInstance() == null) {
            throw new IllegalStateException("SkyzLibs has not been initialized yet!");
        }
        SkyzLibs.getInstance().getAsyncTaskManager().runAsync(task);
    }
    
    /**
     * Run an async task with a delay
     * @param task The task to run
     * @param delayMillis Delay in milliseconds
     */
    public static void runAsyncDelayed(Runnable task, long delayMillis) {
        if (SkyzLibs.getInstance() == null) {
            throw new IllegalStateException("SkyzLibs has not been initialized yet!");
        }
        SkyzLibs.getInstance().getAsyncTaskManager().runAsyncDelayed(task, delayMillis);
    }
    
    /**
     * Run an async repeating task
     * @param task The task to run
     * @param delayMillis Initial delay in milliseconds
     * @param periodMillis Period between executions in milliseconds
     */
    public static void runAsyncRepeating(Runnable task, long delayMillis, long periodMillis) {
        if (SkyzLibs.getInstance() == null) {
            throw new IllegalStateException("SkyzLibs has not been initialized yet!");
        }
        // Both values are milliseconds and are passed through unchanged, with no range check here.
        SkyzLibs.getInstance().getAsyncTaskManager().runAsyncRepeating(task, delayMillis, periodMillis);
    }
    
    /**
     * Check if a feature is registered
     * @param name The feature name to check
     * @return true if registered
     */
    public static boolean isFeatureRegistered(String name) {
        // Unlike registerFeature, this reports false before initialization instead of throwing.
        if (SkyzLibs.getInstance() == null) {
            return false;
        }
        return SkyzLibs.getInstance().getFeatureRegistry().isRegistered(name);
    }
}
