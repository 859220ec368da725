/*
 * run() launches the server in this process with its console fed by a typist thread, and returns
 * all printed text as lines for assertInOrder and shown to search. The show command prints a
 * player's dimension, position, health, game mode, effects and held item. Messages sent to a
 * player appear prefixed with "[name]". Each test drives one mode or command path.
 */
package com.selvavia.gamemodes;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.Test;

// Each test starts the stand-in server through the launcher and types console lines; "sleep MS" waits.
class GamemodesTest {

	/**
	 * System.in and System.out are swapped for the whole JVM during the launch, and the finally
	 * block restores them even when the launch throws.
	 */
	static List<String> run(String... lines) throws Throwable {
		InputStream in = System.in;
		PrintStream out = System.out;
		var pipe = new PipedOutputStream();
		var captured = new ByteArrayOutputStream();
		System.setIn(new PipedInputStream(pipe));
		System.setOut(new PrintStream(captured, true));
		var typist = new Thread(() -> {
			// Closing the pipe after the last line ends the console's input.
			try (pipe) {
				// sleeps count from the server's start, not from the launch
				while (!captured.toString().contains("lets play!")) Thread.sleep(10);
				for (var line : lines) {
					// substring(6) drops "sleep ", so "sleep 3000" waits 3000 ms.
					if (line.startsWith("sleep ")) Thread.sleep(Long.parseLong(line.substring(6)));
					else pipe.write((line + "\n").getBytes());
				}
			} catch (IOException | InterruptedException e) {
				throw new RuntimeException(e);
			}
		});
		typist.start();
		try {
			Launcher.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		out.print(captured);
		return captured.toString().lines().toList();
	}

	// asserts that each expected text is in a line after the line of the one before
	static void assertInOrder(List<String> out, String... expected) {
		int at = 0;
		for (var text : expected) {
			while (at < out.size() && !out.get(at).contains(text)) at++;
			// at++ steps past the match, so the next text must be on a later line. This means the
			// two "effects []" checks need two separate lines.
			assertTrue(at++ < out.size(), "missing, in order: " + text);
		}
	}

	static String shown(List<String> out, String name, int nth) {
		// nth counts from 0, so 1 is that player's second show. Too few shows throw.
		return out.stream().filter(line -> line.startsWith(name + " minecraft:")).skip(nth).findFirst().orElseThrow();
	}

	@Test
	void serverStartsWithTheModAndItsCommand() throws Throwable {
		var out = run("join alice", "move alice 40 64 0", "show alice", "mode stop");
		assertInOrder(out, "Initializing Gamemodes..", "Gamemodes initialized! lets play!",
				"alice minecraft:overworld 40.0 64.0 0.0 health 20.0 survival", "No gamemode is active");
	}

	@Test
	void chunkEffectGivesEachChunkOneEffectUntilStopped() throws Throwable {
		// x 40 and x 80 lie in chunks 2 and 5, so alice leaves and re-enters one chunk and then
		// bob enters it. All three shows must end with the same effect.
		var out = run("join alice", "join bob", "mode start chunkeffect 2", "move alice 40 64 0", "show alice",
				"move alice 80 64 0", "move alice 40 64 0", "show alice", "move bob 40 64 0", "show bob", "mode stop", "show alice", "show bob");
		var effect = shown(out, "alice", 0).replaceAll(".* effects ", "");
		assertTrue(effect.matches("\\[(?!instant)\\w+ [01]] hand .*"), effect);
		assertTrue(shown(out, "alice", 1).endsWith(effect));
		assertTrue(shown(out, "bob", 0).endsWith(effect));
		assertInOrder(out, "Stopped ChunkEffect", "effects []", "effects []");
	}

	@Test
	void modeCommandRefusals() throws Throwable {
		// 0 and x fail parsing before any mode starts. The manhunt is refused while ChunkEffect
		// runs, so bob has no compass ("hand air").
		var out = run("join alice", "join bob", "mode start chunkeffect 0", "mode start chunkeffect x", "mode start deathswap 0", "mode start chunkeffect",
				"mode start manhunt alice", "show bob", "mode stop", "mode stop", "mode start mobcalipse", "mode stop", "mode start prophunt", "mode stop");
		assertInOrder(out, "Integer must not be less than 1, found 0", "Expected integer", "Integer must not be less than 1, found 0",
				"Started ChunkEffect", "A gamemode is already active", "hand air", "Stopped ChunkEffect", "No gamemode is active",
				"Started Mobcalipse", "Stopped Mobcalipse", "Started PropHunt", "Stopped PropHunt");
	}

	@Test
	void deathSwapSwapsRefusesTheNetherAndEndsWithAWinner() throws Throwable {
		// Swaps fire at 2 and 4 seconds, so 3000 ms in, the two players have traded places once.
		// Bob's fatal hit makes alice the winner and frees the slot for hidenseek.
		var out = run("join alice", "move alice 100 64 0", "join bob", "move bob -100 64 0", "mode start deathswap 2", "portal alice",
				"sleep 3000", "show alice", "show bob", "hurt bob 30", "show bob", "mode start hidenseek");
		assertInOrder(out, "[alice] Travelling to the nether has been disabled by the rules", "[alice] [DeathSwap] Swap!",
				"alice minecraft:overworld -100.0 64.0 0.0", "bob minecraft:overworld 100.0 64.0 0.0",
				"[alice] [DeathSwap] alice won!", "bob minecraft:overworld 100.0 64.0 0.0 health 1.0", "Started HidenSeek");
	}

	@Test
	void manHuntTracksCatchesAndEndsWithTheHuntersWin() throws Throwable {
		// alice and carol are prey and bob is the only hunter, starting on alice. "use bob" moves
		// him to carol, and his respawned compass still points at carol.
		var out = run("join alice", "join bob", "join carol", "move carol -5 64 3", "mode start manhunt alice carol", "show bob",
				"move alice 10 64 10", "show bob", "use alice", "use bob", "show bob", "hurt alice 30", "show alice", "hurt bob 30", "show bob",
				"hurt carol 30", "mode start manhunt nobody", "mode stop");
		assertTrue(shown(out, "bob", 0).endsWith("hand compass{TrackingCompass:1b,LodestoneTracked:0b,LodestonePos:{X:0,Y:64,Z:0},LodestoneDimension:\"minecraft:overworld\"}"));
		assertTrue(shown(out, "bob", 1).contains("LodestonePos:{X:10,Y:64,Z:10}"));
		assertTrue(shown(out, "bob", 2).contains("LodestonePos:{X:-5,Y:64,Z:3}"));
		assertTrue(shown(out, "alice", 0).contains("health 1.0 spectator"));
		assertTrue(shown(out, "alice", 0).endsWith("hand air"));
		assertTrue(shown(out, "bob", 3).matches("bob minecraft:overworld 0.0 64.0 0.0 health 20.0 survival .*LodestonePos:\\{X:-5,Y:64,Z:3}.*"));
		assertFalse(out.contains("[alice] Now tracking carol"));
		assertInOrder(out, "[bob] Now tracking carol", "[ManHunt] alice has been caught!", "[ManHunt] carol has been caught!",
				"[ManHunt] The hunters win!", "Unknown player: nobody", "No gamemode is active");
	}

	@Test
	void anotherModRefusesSpawnsThroughTheSpawnEvent() throws Throwable {
		// NoZombies refuses the zombie but lets the cow spawn.
		var out = run("summon zombie 0 64 0", "summon cow 0 64 0");
		assertInOrder(out, "Unable to summon zombie", "Summoned new cow");
	}
}
