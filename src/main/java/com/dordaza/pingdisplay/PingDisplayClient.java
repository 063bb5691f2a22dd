package com.dordaza.pingdisplay;

import net.fabricmc.api.ClientModInitializer;

/**
 * Minimal client entrypoint. All functionality lives in the mixin (and
 * PingSettings for the colors).
 */
public class PingDisplayClient implements ClientModInitializer {
    /**
     * Empty on purpose: the tab-list mixin needs no setup here.
     */
    @Override
    public void onInitializeClient() {
        // Nothing to register. The tab list mixin reads PingSettings directly.
    }
}
