/*
 * Captures console output while the stub launcher starts the mod and draws four tab slots, then
 * compares each printed label's text, position and color.
 */
package com.dordaza.pingdisplay;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Knot;

import org.junit.Test;

public class PingDisplayTest {
    @Test
    public void tabListShowsColoredRightAlignedPingLabels() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        Knot.main(new String[] {"40", "250", "400", "600"});
        System.setOut(console);
        // Labels end at x 130: "40ms" is 24 px wide, so it starts at 106.
        assertEquals(String.format("40ms 106,0 FF55FF55%n250ms 100,9 FFFFFF55%n"
                + "400ms 100,18 FFFFAA00%n600ms 100,27 FFFF5555%n"), out.toString());
    }
}
