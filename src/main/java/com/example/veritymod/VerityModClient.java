package com.example.veritymod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1923;

public class VerityModClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(VerityMod.HIGHLIGHT_PACKET, (client, handler, buf, responseSender) -> {
			final class_1923 pos;
			if (buf.readBoolean()) {
				// Reads x then z, the order sendHighlight writes them.
				pos = new class_1923(buf.readInt(), buf.readInt());
			} else {
				pos = null;
			}

			// The position is decoded but the task scheduled on the client thread does nothing
			// with it.
			client.execute(() -> {
				// The received position is not used on the client.
			});
		});
	}
}
