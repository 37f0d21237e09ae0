package com.quavevel.skyzlibs.utils;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CooldownManager {
    private final ConcurrentHashMap<String, Long> cooldowns;

    public CooldownManager() {
        this.cooldowns = new ConcurrentHashMap<>();
    }

    /**
     * Sets a cooldown for a specific key
     * @param playerId Player's UUID or identifier
     * @param key Unique identifier for the cooldown (e.g., ability name)
     * @param durationMillis Duration of cooldown in milliseconds
     */
    public void setCooldown(UUID playerId, String key, long durationMillis) {
        // Keys take the form "uuid:key". clearAllCooldowns depends on this exact prefix, so every
        // method must build it the same way.
        String cooldownKey = playerId.toString() + ":" + key;
        // A later call overwrites the earlier expiry. A duration of zero or less is already
        // expired, and a sum past Long.MAX_VALUE wraps negative, which also reads as expired.
        long expiryTime = System.currentTimeMillis() + durationMillis;
        cooldowns.put(cooldownKey, expiryTime);
    }

    /**
     * Checks if a player is on cooldown
     * @return true if on cooldown, false otherwise
     */
    public boolean hasCooldown(UUID playerId, String key) {
        String cooldownKey = playerId.toString() + ":" + key;
        Long expiryTime = cooldowns.get(cooldownKey);

        if (expiryTime == null) return false;

        // At the exact expiry millisecond the cooldown counts as over, which agrees with remaining
        // <= 0 below.
        if (System.currentTimeMillis() >= expiryTime) {
            // Expired entries are removed only when queried. Keys that are never checked stay
            // until they are removed or cleared.
            cooldowns.remove(cooldownKey);
            return false;
        }

        return true;
    }

    /**
     * Gets remaining cooldown time in milliseconds
     * @return Remaining time in milliseconds, or 0 if no cooldown
     */
    public long getRemainingTime(UUID playerId, String key) {
        String cooldownKey = playerId.toString() + ":" + key;
        Long expiryTime = cooldowns.get(cooldownKey);

        if (expiryTime == null) return 0;

        long remaining = expiryTime - System.currentTimeMillis();
        if (remaining <= 0) {
            cooldowns.remove(cooldownKey);
            return 0;
        }

        return remaining;
    }

    /**
     * Removes a cooldown immediately
     */
    public void removeCooldown(UUID playerId, String key) {
        String cooldownKey = playerId.toString() + ":" + key;
        cooldowns.remove(cooldownKey);
    }

    /**
     * Removes all cooldowns for a player
     */
    public void clearAllCooldowns(UUID playerId) {
        String prefix = playerId.toString() + ":";
        // The trailing ':' keeps the match to this UUID's entries, even when a key itself contains
        // ':'.
        cooldowns.keySet().removeIf(key -> key.startsWith(prefix));
    }

    /**
     * Clears all cooldowns globally
     */
    public void clearAll() {
        cooldowns.clear();
    }
}
