/*
 * Checks cooldowns keyed by player and by name: they expire after their duration in milliseconds,
 * and remove and clear touch only their own entries. Each test gets a fresh manager and fresh
 * UUIDs.
 */
package com.quavevel.skyzlibs.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class CooldownManagerTest {
    private final CooldownManager cooldowns = new CooldownManager();
    private final UUID alex = UUID.randomUUID();
    private final UUID steve = UUID.randomUUID();

    @Test
    void cooldownRunsOutAfterItsDuration() throws Exception {
        cooldowns.setCooldown(alex, "dash", 100);

        assertTrue(cooldowns.hasCooldown(alex, "dash"));
        long remaining = cooldowns.getRemainingTime(alex, "dash");
        // Some time has passed since the set, so the remaining time lies in (0, 100].
        assertTrue(remaining > 0 && remaining <= 100, "remaining " + remaining);
        assertFalse(cooldowns.hasCooldown(alex, "jump"));
        assertFalse(cooldowns.hasCooldown(steve, "dash"));

        // 150 ms is 50 ms past the 100 ms duration, which leaves a margin for timer granularity.
        Thread.sleep(150);
        assertFalse(cooldowns.hasCooldown(alex, "dash"));
        // An expired cooldown is expected to report 0 remaining, not a negative value.
        assertEquals(0, cooldowns.getRemainingTime(alex, "dash"));
    }

    @Test
    void removeAndClearTouchOnlyTheirCooldowns() {
        // 60,000 ms cannot run out during the test, so only remove and clear can end these
        // cooldowns.
        cooldowns.setCooldown(alex, "dash", 60_000);
        cooldowns.setCooldown(alex, "jump", 60_000);
        cooldowns.setCooldown(steve, "dash", 60_000);

        cooldowns.removeCooldown(alex, "dash");
        assertFalse(cooldowns.hasCooldown(alex, "dash"));
        assertTrue(cooldowns.hasCooldown(alex, "jump"));

        cooldowns.clearAllCooldowns(alex);
        assertFalse(cooldowns.hasCooldown(alex, "jump"));
        assertTrue(cooldowns.hasCooldown(steve, "dash"));
    }
}
