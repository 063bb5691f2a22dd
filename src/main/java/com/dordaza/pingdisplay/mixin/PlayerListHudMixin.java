package com.dordaza.pingdisplay.mixin;

import com.dordaza.pingdisplay.PingSettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces the ping-bar icon in the tab list with a colored "Nms" text
 * label, right-aligned in the slot.
 *
 * Layout:
 *   1. Widen every slot by {@value #SLOT_PADDING} px (via the
 *      {@code @ModifyConstant} on the constant {@code 13}) so there's
 *      room for the wide text.
 *   2. In place of the ping icon, draw our text right-aligned within the
 *      extended slot, padding {@value #RIGHT_MARGIN} px from the right edge.
 */
@Mixin(PlayerTabOverlay.class)
public class PlayerListHudMixin {

    /** Extra width added to every slot for the ping label. */
    private static final int SLOT_PADDING = 40;

    /** Gap between the slot's right edge and our text's right edge. */
    private static final int RIGHT_MARGIN = 3;

    /**
     * Swap the ping-bar icon for a colored number + "ms" label.
     *
     * Only the {@code extractPingIcon} call inside {@code extractRenderState}
     * is replaced; the rest of the method runs unchanged.
     */
    @Redirect(
            method = "extractRenderState",
            at = @At(
                    value = "INVOKE",
                    target = "net/minecraft/client/gui/components/PlayerTabOverlay.extractPingIcon(Lnet/minecraft/client/gui/GuiGraphicsExtractor;IIILnet/minecraft/client/multiplayer/PlayerInfo;)V"
            )
    )
    private void pingdisplay$replaceBarWithText(PlayerTabOverlay self, GuiGraphicsExtractor gfx,
                                                int slotWidth, int slotX, int slotY, PlayerInfo playerInfo) {
        // The latency is printed as-is, so zero or negative values appear literally, e.g. "0ms" or
        // "-1ms".
        int latency = playerInfo.getLatency();
        String text = latency + "ms";
        int color = PingSettings.tintForPing(latency);

        // Measure with the same font used for drawing, so the right alignment lines up.
        Font font = Minecraft.getInstance().font;
        int textWidth = font.width(text);

        // Right-align inside the extended slot, shifting left by RIGHT_MARGIN.
        int drawX = slotX + slotWidth - textWidth - RIGHT_MARGIN;

        // Example: slotX 100, slotWidth 53 (13 + 40) and a 30 px label give drawX = 100 + 53 - 30
        // - 3 = 120.
        gfx.text(font, text, drawX, slotY, color, true);
    }

    /**
     * Widen every slot: every load of the constant {@code 13} in
     * {@code extractRenderState} is increased by {@value #SLOT_PADDING}.
     */
    @ModifyConstant(
            method = "extractRenderState",
            constant = @Constant(intValue = 13)
    )
    private int pingdisplay$widenSlot(int vanillaWidth) {
        // This widens every literal 13 in the method, not only the ping slot, so any other use of
        // 13 there shifts as well.
        return vanillaWidth + SLOT_PADDING;
    }
}
