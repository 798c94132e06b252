/*
 * Receives the server's highlight packets and, at the end of each world render, draws a box around
 * the chunk most recently announced, or nothing once a clear arrives.
 */
package com.example.veritymod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1923;

public class VerityModClient implements ClientModInitializer {

	/**
	 * Written only on the client thread through execute and read by the render callback, which is
	 * also on that thread.
	 */
	private static class_1923 highlightedChunk = null;

	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(VerityMod.HIGHLIGHT_PACKET, (client, handler, buf, responseSender) -> {
			final class_1923 pos;
			// Reads the fields in the same order sendHighlight writes them: the flag, then the two
			// ints.
			if (buf.readBoolean()) {
				pos = new class_1923(buf.readInt(), buf.readInt());
			} else {
				pos = null;
			}

			// The receiver runs on the network thread, so the assignment is handed to the client
			// thread.
			client.execute(() -> highlightedChunk = pos);
		});
		WorldRenderEvents.LAST.register(context -> {
			if (highlightedChunk != null) {
				ChunkHighlightRenderer.render(context.matrixStack(), highlightedChunk);
			}
		});
	}
}
