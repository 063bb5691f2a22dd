// Stand-in for Minecraft's GUI renderer: prints each text.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("%s %d,%d %08X%n", text, x, y, color);
    }
}
