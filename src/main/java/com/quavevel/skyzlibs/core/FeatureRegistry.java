package com.quavevel.skyzlibs.core;

import com.quavevel.skyzlibs.SkyzLibs;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Centralized registry of feature names
 */
public class FeatureRegistry {
    
    /**
     * A concurrent key set lets several threads register without an external lock.
     */
    private final Set<String> registeredFeatures = ConcurrentHashMap.newKeySet();
    
    /**
     * Register a feature with a unique identifier
     * Format recommended: "modid.feature_name"
     * 
     * @param featureName Unique name for the feature
     */
    public void register(String featureName) {
        // Whitespace-only names are rejected, but accepted names are stored untrimmed, so " a" and
        // "a" are distinct.
        if (featureName == null || featureName.trim().isEmpty()) {
            throw new IllegalArgumentException("Feature name cannot be null or empty");
        }
        
        // A duplicate is not an error: add returns false and only a warning is logged.
        if (registeredFeatures.add(featureName)) {
            SkyzLibs.LOGGER.info("Registered feature: {}", featureName);
        } else {
            SkyzLibs.LOGGER.warn("Feature '{}' is already registered", featureName);
        }
    }
    
    /**
     * Check if a feature is registered
     * @param featureName The feature name to check
     * @return true if the feature is registered
     */
    public boolean isRegistered(String featureName) {
        return registeredFeatures.contains(featureName);
    }
    
    /**
     * Get all registered features
     * @return Unmodifiable set of registered feature names
     */
    public Set<String> getRegisteredFeatures() {
        // The view is read-only but live, so later registrations appear in it.
        return Collections.unmodifiableSet(registeredFeatures);
    }
    
    /**
     * Get the count of registered features
     * @return Number of registered features
     */
    public int getFeatureCount() {
        return registeredFeatures.size();
    }
}
