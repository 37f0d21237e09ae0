/*
 * Initialises the mod once for the class, then exercises the public API: the feature registry, the
 * three scheduling calls and the dependency check.
 */
package com.quavevel.skyzlibs.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavevel.skyzlibs.SkyzLibs;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class SkyzLibsAPITest {

    @BeforeAll
    static void start() {
        // @BeforeAll runs once before any test, so every static API call below runs against an
        // initialised mod.
        new SkyzLibs().onInitialize();
    }

    @Test
    void registersFeaturesAndRefusesAnEmptyName() {
        SkyzLibsAPI.registerFeature("mymod.super_enchant");

        assertTrue(SkyzLibsAPI.isFeatureRegistered("mymod.super_enchant"));
        assertFalse(SkyzLibsAPI.isFeatureRegistered("mymod.other"));
        // A name of only a space is expected to count as empty and throw.
        assertThrows(IllegalArgumentException.class, () -> SkyzLibsAPI.registerFeature(" "));
    }

    @Test
    void runsTasksOffTheCallersThreadAfterTheirDelayAndRepeatedly() throws Exception {
        CompletableFuture<Thread> runner = new CompletableFuture<>();
        SkyzLibsAPI.runAsync(() -> runner.complete(Thread.currentThread()));
        // The task hands back the thread that ran it, and a thread other than the test's shows it
        // ran off the caller's thread. The 5 s timeout makes a task that never runs fail the test
        // rather than hang it.
        assertNotSame(Thread.currentThread(), runner.get(5, TimeUnit.SECONDS));

        CompletableFuture<Long> delayed = new CompletableFuture<>();
        long start = System.nanoTime();
        SkyzLibsAPI.runAsyncDelayed(() -> delayed.complete(System.nanoTime() - start), 200);
        // Elapsed time is measured from before scheduling, so it must reach 200 ms, which is
        // 200,000,000 ns.
        assertTrue(delayed.get(5, TimeUnit.SECONDS) >= TimeUnit.MILLISECONDS.toNanos(200));

        CountDownLatch repeats = new CountDownLatch(3);
        // With no delay and a 20 ms period, three counts need about 40 ms, well inside the 5 s
        // wait. Nothing cancels this task, so it keeps running after the test.
        SkyzLibsAPI.runAsyncRepeating(repeats::countDown, 0, 20);
        assertTrue(repeats.await(5, TimeUnit.SECONDS));
    }

    @Test
    void dependencyCheckerFindsSkyzLibsOnTheClassPath() {
        DependencyChecker.requireSkyzLibs("mymod", LoggerFactory.getLogger("mymod"));

        // "1.0.0" is expected from the version that FabricLoader reads from the fabric.mod.json on
        // the test class path.
        assertEquals("1.0.0", DependencyChecker.getSkyzLibsVersion());
    }
}
