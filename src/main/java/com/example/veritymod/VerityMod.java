/*
 * Runs a per-player timer on the server at the end of every tick. Once a player has stayed in one
 * chunk for WARNING_TICKS, that chunk gets a border of blocks, a title and dings. After
 * REMOVAL_TICKS, every block in its column is replaced, and then a random cooldown starts. Each
 * player's progress lives in PLAYERS, keyed by UUID. The states overwritten by the border are kept
 * in OUTLINE_BACKUP, keyed by chunk. The client is kept in step through HIGHLIGHT_PACKET, which
 * carries a presence flag followed by two ints.
 */
package com.example.veritymod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_7923;

public class VerityMod implements ModInitializer {

	public static final String MOD_ID = "verity_chunk_eraser";
	/**
	 * Channel id shared by the server sender and the client receiver in VerityModClient.
	 */
	public static final class_2960 HIGHLIGHT_PACKET = new class_2960(MOD_ID, "highlight");
	public static final class_2960 DING_SOUND_ID = new class_2960(MOD_ID, "ding");
	public static final class_2960 TNT_SOUND_ID = new class_2960(MOD_ID, "tnt");
	/**
	 * Both sound fields are null until onInitialize assigns them.
	 */
	public static class_3414 DING_SOUND_EVENT;
	public static class_3414 TNT_SOUND_EVENT;
	/**
	 * One map per chunk, from each border position to the state it held before the carpet was
	 * placed; placeOutline skips a chunk that already has an entry, so states are never backed up
	 * twice.
	 */
	private static final Map<class_1923, Map<class_2338, class_2680>> OUTLINE_BACKUP = new HashMap<>(); // stores original blocks for outline placement/removal

	public static final int WARNING_TICKS = 40; // 2 seconds inside chunk before warning
	public static final int REMOVAL_TICKS = 200; // 10 seconds after warning
	public static final int MIN_COOLDOWN_TICKS = 200; // 10s min cooldown
	public static final int MAX_COOLDOWN_TICKS = 400; // 20s max cooldown

	public static final Map<UUID, PlayerChunkState> PLAYERS = new HashMap<>();

	@Override
	public void onInitialize() {
		// registers the ding sound event
		DING_SOUND_EVENT = class_3414.method_47908(DING_SOUND_ID);
		DING_SOUND_EVENT = class_2378.method_10230(class_7923.field_41172, DING_SOUND_ID, DING_SOUND_EVENT);

		// registers the TNT sound event
		TNT_SOUND_EVENT = class_3414.method_47908(TNT_SOUND_ID);
		TNT_SOUND_EVENT = class_2378.method_10230(class_7923.field_41172, TNT_SOUND_ID, TNT_SOUND_EVENT);
		ServerPlayNetworking.registerGlobalReceiver(HIGHLIGHT_PACKET, (server, player, handler, buf, responseSender) -> {
			// Packets sent by the client on this channel are ignored.
		});

		// Runs once after every server tick, which is the unit of all the tick constants below (40
		// ticks being 2 seconds).
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (var player : server.method_3760().method_14571()) {
				tickPlayer(player);
			}
		});
	}

	private static void tickPlayer(class_3222 player) {
		PlayerChunkState state = PLAYERS.computeIfAbsent(player.method_5667(), uuid -> new PlayerChunkState());
		class_1923 currentChunk = player.method_31476();

		// Handle cooldown timer
		if (state.cooldownTicks > 0) {
			// While cooling down, ticksInChunk stays at 0 and lastChunk follows the player, so the
			// warning needs a full WARNING_TICKS of standing still after the cooldown ends.
			state.cooldownTicks--;
			state.ticksInChunk = 0; // ignore staying inside without movement
			state.lastChunk = currentChunk;
			return;
		}

		// Detect chunk change
		if (!currentChunk.equals(state.lastChunk)) {
			// Keep the warned chunk on any movement if in warning
			if (state.warningShown) {
				state.lastChunk = currentChunk;
				sendHighlight(player, state.targetChunk);
			} else {
				// reset and clear any outline
				if (state.targetChunk != null) {
					clearOutline(player.method_37908(), state.targetChunk);
				}
				// Zeroing ticksInChunk means the warning needs WARNING_TICKS consecutive ticks in
				// the new chunk; the tick of entering itself is not counted.
				state.reset(currentChunk);
				sendHighlight(player, null);
			}
			// A chunk-change tick advances neither ticksInChunk nor countdownTicks.
			return;
		}

		state.lastChunk = currentChunk;
		state.ticksInChunk++;

		// Start warning after staying long enough (only when no cooldown)
		if (!state.warningShown && state.cooldownTicks <= 0 && state.ticksInChunk >= WARNING_TICKS) {
			state.warningShown = true;
			state.countdownTicks = REMOVAL_TICKS;
			state.targetChunk = currentChunk; // warn the chunk the player is standing in
			// eraseChunk later uses this stored world, not the world the player is in when the
			// countdown ends.
			state.targetWorld = player.method_37908();
			sendHighlight(player, state.targetChunk);
			placeOutline(player.method_37908(), state.targetChunk);
			// Show popup with red "Chunk Purge"
			player.field_13987.method_14364(new class_5905(5, 40, 10));
			player.field_13987.method_14364(new class_5904(
				class_2561.method_43470("Chunk Purge!!!").method_27695(class_124.field_1061, class_124.field_1067)
			));
			// Play initial warning ding
			player.method_17356(DING_SOUND_EVENT, class_3419.field_15248, 1.0f, 1.0f);
			System.out.println("[VerityMod] Ding sound requested for player " + player.method_5477().getString() + " at chunk " + state.targetChunk);
			player.field_13987.method_14364(new class_5903(
				class_2561.method_43470("This chunk will be removed in 10 seconds").method_27692(class_124.field_1068)
			));
			// Returning here means countdownTicks first drops on the next tick, from 200 to 199.
			return;
		}

		// Countdown
		if (state.warningShown) {
			state.countdownTicks--;
			// Rounds up to whole seconds, never below 1: 199 gives 218/20 = 10, 21 gives 2, 20
			// gives 1, 0 gives 19/20 = 0, raised to 1.
			int secondsLeft = Math.max(1, (state.countdownTicks + 19) / 20);

			// Ding every 5 ticks inside the last 3 seconds, otherwise every 2 seconds
			boolean shouldDing = false;
			// Starting from 200, dings fall at 160, 120 and 80, then at 60, 55 and so on down to
			// 25, and on every tick from 20 down to 0 through the second condition below.
			if (state.countdownTicks <= 60) {
				shouldDing = (state.countdownTicks % 5 == 0);
			} else {
				shouldDing = (state.countdownTicks % 40 == 0);
			}
			if (shouldDing || state.countdownTicks <= 20) {
				sendHighlight(player, state.targetChunk);
				// Show popup with red "Chunk Purge"
				player.field_13987.method_14364(new class_5905(0, 20, 5));
				player.field_13987.method_14364(new class_5904(
					class_2561.method_43470("Chunk Purge!!!").method_27695(class_124.field_1061, class_124.field_1067)
				));
				player.method_17356(DING_SOUND_EVENT, class_3419.field_15248, 1.0f, 1.0f);
				System.out.println("[VerityMod] Ding tick for player " + player.method_5477().getString() + " secondsLeft=" + secondsLeft + " chunk=" + state.targetChunk);
				player.field_13987.method_14364(new class_5903(
					class_2561
						.method_43470("Deleting in " + secondsLeft + "s")
						.method_27692(class_124.field_1068)
				));
			}

			if (state.countdownTicks <= 0) {
				eraseChunk(state.targetWorld, state.targetChunk != null ? state.targetChunk : currentChunk);
				// Play TNT sound
				player.method_17356(TNT_SOUND_EVENT, class_3419.field_15248, 1.0f, 1.0f);
				System.out.println("[VerityMod] TNT sound requested for player " + player.method_5477().getString() + " at chunk " + state.targetChunk);
				sendHighlight(player, null); // clear client highlight
				// The erase has already replaced the border positions, which lie inside the chunk,
				// so the backup is discarded rather than restored.
				OUTLINE_BACKUP.remove(state.targetChunk);
				// Set new cooldown 10-20s
				int replacementCooldown = MIN_COOLDOWN_TICKS + player.method_37908().method_8409().method_43048(MAX_COOLDOWN_TICKS - MIN_COOLDOWN_TICKS + 1);
				state.reset(currentChunk);
				// This must come after reset, which sets cooldownTicks back to 0.
				state.cooldownTicks = replacementCooldown;
			}
		}
	}

	/**
	 * Visits only the columns on the chunk's edge and puts one carpet on top of each. The backup
	 * map is published only after the whole border has been placed.
	 */
	private static void placeOutline(class_1937 world, class_1923 chunkPos) {
		if (chunkPos == null || OUTLINE_BACKUP.containsKey(chunkPos)) {
			return; // already placed
		}
		System.out.println("[VerityMod] Placing outline for chunk " + chunkPos);
		Map<class_2338, class_2680> backups = new HashMap<>();
		int startX = chunkPos.method_8326();
		int startZ = chunkPos.method_8328();
		int endX = chunkPos.method_8327();
		int endZ = chunkPos.method_8329();
		// Fallback height for columns whose scan finds no non-air block; it is never below 0.
		int y = Math.max(0, world.method_8615());
		for (int x = startX; x <= endX; x++) {
			for (int z = startZ; z <= endZ; z++) {
				boolean isBorder = x == startX || x == endX || z == startZ || z == endZ;
				if (!isBorder) {
					continue;
				}
				class_2338 carpetPos = null;
				// Find the first non-air block from the top and place above it
				for (int yy = world.method_31600(); yy >= world.method_31607(); yy--) {
					class_2338 check = new class_2338(x, yy, z);
					if (!world.method_8320(check).method_26215()) {
						carpetPos = check.method_10084();
						break;
					}
				}
				if (carpetPos == null) {
					carpetPos = new class_2338(x, y, z);
				}
				class_2680 original = world.method_8320(carpetPos);
				// The state is recorded before it is overwritten so the position can later be put
				// back.
				backups.put(carpetPos, original);
				// Java's remainder keeps the sign, so x=-1, z=0 gives -1, which is not 0, and
				// takes the second block; the two blocks still alternate in a checkerboard.
				boolean useYellow = ((x + z) % 2) == 0;
				class_2680 carpet = (useYellow ? class_2246.field_10512 : class_2246.field_10106).method_9564();
				world.method_8652(carpetPos, carpet, 2);
			}
		}
		OUTLINE_BACKUP.put(chunkPos, backups);
	}

	private static void clearOutline(class_1937 world, class_1923 chunkPos) {
		if (chunkPos == null) return;
		System.out.println("[VerityMod] Clearing outline for chunk " + chunkPos);
		Map<class_2338, class_2680> backups = OUTLINE_BACKUP.remove(chunkPos);
		if (backups == null) return;
		// Only restore positions that still hold one of the outline blocks
		for (var entry : backups.entrySet()) {
			class_2338 pos = entry.getKey();
			class_2680 original = entry.getValue();
			class_2248 currentBlock = world.method_8320(pos).method_26204();
			if (currentBlock == class_2246.field_10542 || currentBlock == class_2246.field_10458 || currentBlock == class_2246.field_10512 || currentBlock == class_2246.field_10106) {
				world.method_8652(pos, original, 2);
			}
		}
	}

	/**
	 * Sets every position of the 16 by 16 column, from the world's bottom limit to its top limit
	 * inclusive, to the same block state, one call per position.
	 */
	private static void eraseChunk(class_1937 world, class_1923 chunkPos) {
		final int minY = world.method_31607();
		final int maxY = world.method_31600();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = minY; y <= maxY; y++) {
					class_2338 pos = new class_2338(chunkPos.method_8326() + x, y, chunkPos.method_8328() + z);
					world.method_8652(pos, class_2246.field_10124.method_9564(), 18);
				}
			}
		}
	}

	/**
	 * A false flag alone tells the client to clear its highlight; otherwise the two chunk
	 * coordinates follow, in the order VerityModClient reads them.
	 */
	private static void sendHighlight(class_3222 player, class_1923 chunkPos) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_52964(chunkPos != null);
		if (chunkPos != null) {
			buf.method_53002(chunkPos.field_9181);
			buf.method_53002(chunkPos.field_9180);
		}
		ServerPlayNetworking.send(player, HIGHLIGHT_PACKET, buf);
	}

	private static class PlayerChunkState {
		/**
		 * Starting value for lastChunk, so a player's first tick counts as a chunk change unless
		 * this value equals the chunk they are in.
		 */
		private class_1923 lastChunk = class_1923.field_35107;
		private class_1923 targetChunk = null;
		private class_1937 targetWorld = null;
		private int ticksInChunk = 0;
		private boolean warningShown = false;
		private int countdownTicks = 0;
		private int cooldownTicks = 0; // after a removal, player must wait before getting another warning

		/**
		 * Leaves targetWorld unchanged; it is overwritten the next time a warning starts.
		 */
		private void reset(class_1923 currentChunk) {
			this.lastChunk = currentChunk;
			this.targetChunk = null;
			this.ticksInChunk = 0;
			this.warningShown = false;
			this.countdownTicks = 0;
			this.cooldownTicks = 0;
		}
	}
}
