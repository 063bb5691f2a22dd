package com.dordaza.pingdisplay;

/**
 * Label colors for the tab list ping, banded like the vanilla ping bars.
 */
public class PingSettings {
    /**
     * Bounds are exclusive: 150 ms is yellow, and 600 ms or more is red.
     */
    public static int tintForPing(int latency) {
        if (latency < 150) return 0xFF55FF55;
        if (latency < 300) return 0xFFFFFF55;
        if (latency < 600) return 0xFFFFAA00;
        return 0xFFFF5555;
    }
}
