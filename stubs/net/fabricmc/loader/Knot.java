// Stand-in for Fabric Loader, Mixin and the tab list: starts the mod, draws a slot a ping.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;

import org.spongepowered.asm.mixin.injection.Redirect;

public class Knot {
    /**
     * Unlike Fabric Loader's Knot, this main launches no game and applies no mixin: it runs the
     * client entrypoints, then calls the first client mixin's handler methods directly, one tab
     * row per argument.
     */
    public static void main(String[] pings) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }

        JsonObject config = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        Class<?> mixin = Class.forName(config.get("package").getAsString() + "."
                + config.getAsJsonArray("client").get(0).getAsString());
        Object handlers = mixin.getDeclaredConstructor().newInstance();
        Method label = null, widen = null;
        for (Method method : mixin.getDeclaredMethods()) {
            method.setAccessible(true);
            if (method.isAnnotationPresent(Redirect.class)) {
                label = method;
            } else {
                widen = method;
            }
        }

        int slotWidth = 80 + (int) widen.invoke(handlers, 13); // name column + widened 13
        GuiGraphicsExtractor gfx = new GuiGraphicsExtractor();
        for (int i = 0; i < pings.length; i++) {
            label.invoke(handlers, new PlayerTabOverlay(), gfx, slotWidth, 0, i * 9,
                    new PlayerInfo(Integer.parseInt(pings[i])));
        }
    }

    private static JsonObject read(String resource) {
        return new JsonParser().parse(new InputStreamReader(Knot.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }
}
