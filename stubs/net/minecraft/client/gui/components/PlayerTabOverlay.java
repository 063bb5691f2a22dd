// Stand-in for Minecraft's tab list.
package net.minecraft.client.gui.components;

public class PlayerTabOverlay {
}
