// Stand-in for Minecraft's singleplayer start: loads the mod's two entry points, then for each
// argument x,z,ticks stands the one player at block x, z and runs that many server ticks.
package net.minecraft.client.main;

import com.example.veritymod.VerityMod;
import com.example.veritymod.VerityModClient;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main {
	public static void main(String[] args) {
		new VerityMod().onInitialize();
		new VerityModClient().onInitializeClient();
		MinecraftServer server = new MinecraftServer();
		class_1937 world = new class_1937();
		class_3222 player = new class_3222(world, "Player");
		server.method_3760().method_14571().add(player);
		int tick = 0;
		for (String arg : args) {
			String[] parts = arg.split(",");
			player.x = Integer.parseInt(parts[0]);
			player.z = Integer.parseInt(parts[1]);
			class_1923 chunk = player.method_31476();
			if (tick == 0) {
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
			}
			int blocks = 0;
			for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++) {
				for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
					for (int y = world.method_31607(); y <= world.method_31600(); y++) {
						blocks += world.method_8320(new class_2338(x, y, z)).method_26215() ? 0 : 1;
					}
				}
			}
			System.out.println("after tick " + tick + ": chunk " + chunk + " holds " + blocks + " non-air blocks");
		}
	}
}
