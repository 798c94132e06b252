/*
 * Drives the mod through stub Minecraft classes: each test gets a fresh server, world and player
 * on stone at y 64, moves the player by setting x and z, ticks the server, and checks packets,
 * blocks and drawn boxes. Initializers run once per class, so only mod or stub-singleton state
 * carries between tests.
 */
package com.example.veritymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

class VerityModTest {
	private final MinecraftServer server = new MinecraftServer();
	private final class_1937 world = new class_1937();
	private final class_3222 player = new class_3222(world, "Tester");

	@BeforeAll
	static void load() {
		// The stub Event appends every registration, so running this per test would stack
		// duplicate listeners.
		new VerityMod().onInitialize();
		new VerityModClient().onInitializeClient();
	}

	{
		server.method_3760().method_14571().add(player);
		// Stone spans x and z from -32 to 63, chunks -2 to 3 each way.
		for (int x = -32; x < 64; x++) {
			for (int z = -32; z < 64; z++) {
				world.method_8652(new class_2338(x, 64, z), class_2246.field_10340.method_9564(), 3);
			}
		}
	}

	/** Gives each packet sent while standing at block x, z, after its tick. */
	private List<String> standAt(int x, int z, int ticks) {
		player.x = x;
		player.z = z;
		List<String> sent = new ArrayList<>();
		for (int tick = 1; tick <= ticks; tick++) {
			server.tick();
			// Tick numbers restart at 1 each call; clearing after each tick counts every packet
			// once.
			for (var packet : player.field_13987.packets) {
				sent.add(tick + " " + packet);
			}
			player.field_13987.packets.clear();
		}
		return sent;
	}

	private class_2248 blockAt(int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z)).method_26204();
	}

	@Test
	void loadingRegistersBothSoundEvents() {
		assertSame(VerityMod.DING_SOUND_EVENT, class_7923.field_41172.get(new class_2960("verity_chunk_eraser", "ding")));
		assertSame(VerityMod.TNT_SOUND_EVENT, class_7923.field_41172.get(new class_2960("verity_chunk_eraser", "tnt")));
	}

	@Test
	void stayingWarnsAndOutlinesTheBorder() {
		world.method_8652(new class_2338(16, 70, 16), class_2246.field_10340.method_9564(), 3);
		world.method_8652(new class_2338(31, 64, 20), class_2246.field_10124.method_9564(), 3);
		// The four warning packets arrive together on the 41st tick in chunk (1, 1).
		assertEquals(List.of(
			"41 class_5905[fadeIn=5, stay=40, fadeOut=10]",
			"41 class_5904[title=Chunk Purge!!! [field_1061, field_1067]]",
			"41 class_2767[sound=verity_chunk_eraser:ding]",
			"41 class_5903[subtitle=This chunk will be removed in 10 seconds [field_1068]]"), standAt(20, 20, 41));
		// 256 of stone and 60 carpets
		assertEquals(316, Main.blocks(world, new class_1923(1, 1)));
		// Border blocks track each edge column: y 71 over the raised stone, 65 over floor, 63
		// where floor was cleared.
		assertSame(class_2246.field_10512, blockAt(16, 71, 16));
		assertSame(class_2246.field_10106, blockAt(17, 65, 16));
		assertSame(class_2246.field_10106, blockAt(31, 63, 20));
	}

	@Test
	void countdownErasesTheChunkThenCoolsDown() {
		standAt(-24, 8, 41);
		// Only the world changes; the erase is still expected in the warned world.
		player.world = new class_1937(); // another dimension
		List<String> sent = standAt(-24, 8, 200);
		String dings = "";
		for (String packet : sent) {
			dings += packet.endsWith("ding]") ? packet.split(" ")[0] + " " : "";
		}
		// Dings come 40 ticks apart, then 20, then every 5 from 140, then every tick from 180.
		assertEquals("40 80 120 140 145 150 155 160 165 170 175 180 181 182 183 184 185 186 187 188 189 190 191 192 193 194 195 196 197 198 199 200 ", dings);
		assertEquals(List.of(
			"200 class_5903[subtitle=Deleting in 1s [field_1068]]",
			"200 class_2767[sound=verity_chunk_eraser:tnt]"), sent.subList(sent.size() - 2, sent.size()));
		assertEquals(0, Main.blocks(world, new class_1923(-2, 0)));
		// 199 more ticks here, far past the 41 a first warning takes, send nothing.
		assertEquals(List.of(), standAt(-24, 8, 199));
	}

	@Test
	void leavingBeforeTheWarningRestartsTheCount() {
		standAt(8, -24, 30);
		// A move after 30 ticks restarts the count: 40 ticks in the new chunk stay silent, the
		// 41st warns.
		assertEquals(List.of(), standAt(24, -24, 40));
		assertEquals("1 class_5905[fadeIn=5, stay=40, fadeOut=10]", standAt(24, -24, 1).get(0));
	}

	@Test
	void leavingDuringTheWarningErasesTheWarnedChunk() {
		standAt(40, 40, 41);
		standAt(56, 40, 201);
		assertSame(class_2246.field_10124, blockAt(40, 64, 40));
		assertSame(class_2246.field_10340, blockAt(56, 64, 40));
	}

	@Test
	void clientDrawsTheWarnedChunkUntilItIsErased() {
		var client = class_310.method_1551();
		client.field_1687 = new class_638();
		client.field_1773.method_19418().pos = new class_243(-8.5, 65, -8.5);
		standAt(-8, -8, 41);
		// Corners are world minus camera: x -16 + 8.5 = -7.5 to 0 + 8.5 = 8.5, y -64 - 65 = -129
		// to 320 - 65 = 255.
		assertEquals(List.of(List.of(-7.5, -129.0, -7.5, 8.5, 255.0, 8.5, 1f, 0f, 0f, 1f)), Main.frame());
		standAt(-8, -8, 200);
		assertEquals(List.of(), Main.frame());
	}
}
