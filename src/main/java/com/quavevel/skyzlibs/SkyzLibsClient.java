/*
 * Client-only Fabric entry point; onInitializeClient writes one line through the shared SkyzLibs
 * logger and sets up nothing else.
 */
package com.quavevel.skyzlibs;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side entry point for SkyzLibs
 */
@Environment(EnvType.CLIENT)
public class SkyzLibsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SkyzLibs.LOGGER.info("SkyzLibs client-side initialized");
    }
}
