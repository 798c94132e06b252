// Stand-in for Minecraft's singleplayer start.
package net.minecraft.client.main;

import java.util.List;

import com.example.veritymod.VerityMod;
import com.example.veritymod.VerityModClient;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;

public class Main {
	/**
	 * Unlike Minecraft's client entry point, which parses options and starts the game, this reads
	 * each argument as x,z,ticks, moves the player there, ticks the server and prints packets,
	 * frame changes and the chunk's non-air count; stone is laid only under the first chunk.
	 */
	public static void main(String[] args) {
		new VerityMod().onInitialize();
		new VerityModClient().onInitializeClient();
		var server = new MinecraftServer();
		var world = new class_1937();
		var player = new class_3222(world, "Player");
		server.method_3760().method_14571().add(player);
		var client = class_310.method_1551();
		client.field_1687 = new class_638();
		String drawn = "[]";
		int tick = 0;
		for (String arg : args) {
			String[] parts = arg.split(",");
			player.x = Integer.parseInt(parts[0]);
			player.z = Integer.parseInt(parts[1]);
			client.field_1773.method_19418().pos = new class_243(player.x, 65, player.z);
			var chunk = player.method_31476();
			if (arg == args[0]) {
				for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++) {
					for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
						world.method_8652(new class_2338(x, 64, z), class_2246.field_10340.method_9564(), 3);
					}
				}
			}
			for (int i = Integer.parseInt(parts[2]); i > 0; i--) {
				server.tick();
				tick++;
				for (var packet : player.field_13987.packets) {
					System.out.println("tick " + tick + ": " + packet);
				}
				player.field_13987.packets.clear();
				var boxes = frame();
				if (!drawn.equals(drawn = boxes.toString())) {
					System.out.println("frame " + tick + ": " + (boxes.isEmpty() ? "no box drawn" : "box drawn " + drawn));
				}
			}
			System.out.println("after tick " + tick + ": chunk " + chunk + " holds " + blocks(world, chunk) + " non-air blocks");
		}
	}

	/** Counts the chunk's non-air blocks. */
	public static int blocks(class_1937 world, class_1923 chunk) {
		int blocks = 0;
		for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++) {
			for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
				for (int y = world.method_31607(); y <= world.method_31600(); y++) {
					blocks += world.method_8320(new class_2338(x, y, z)).method_26215() ? 0 : 1;
				}
			}
		}
		return blocks;
	}

	/** Renders a frame; gives the boxes drawn. */
	public static List<List<Number>> frame() {
		var lines = class_310.method_1551().method_22940().method_23000().getBuffer(class_1921.method_23594());
		lines.boxes.clear();
		WorldRenderEvents.LAST.listeners.forEach(listener -> listener.onLast(class_4587::new));
		return lines.boxes;
	}
}
