// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();

	public class_3324 method_3760() {
		return playerManager;
	}

	/**
	 * Fires only end-tick listeners, no worlds.
	 */
	public void tick() {
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}
}
