// Stand-in for Minecraft's dedicated server: its worlds and players, the tick loop, and console lines that stand for what the players' clients do.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
	private static final String END = "\0";
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324(this);
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_2168 console = new class_2168();
	private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public MinecraftServer() {
		// The stub builds just these two worlds in its constructor, whereas the game's server
		// creates its worlds later, while it starts up.
		for (var key : List.of(class_1937.field_25179, class_1937.field_25180)) worlds.put(key, new class_3218(key));
	}

	public class_3324 method_3760() { return playerManager; }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	/**
	 * The stub always queues the task for the next loop pass, unlike the game's server, which runs
	 * it at once when called on its own thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	public void run() throws InterruptedException {
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, true);
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
		var lines = new LinkedBlockingQueue<String>();
		var reader = new Thread(() -> {
			var in = new BufferedReader(new InputStreamReader(System.in));
			in.lines().forEach(lines::add);
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		for (String line; !END.equals(line = lines.poll()); Thread.sleep(50)) {
			if (line != null && !line.isBlank()) {
				try {
					runLine(line.trim());
				} catch (RuntimeException e) {
					System.out.println("Could not run '" + line + "': " + e);
				}
			}
			for (Runnable task; (task = tasks.poll()) != null; ) task.run();
			// Each pass ticks only the players; unlike the game's server, no world or other entity
			// is ticked, and the fixed 50 ms sleep stands in for a real tick schedule.
			for (var player : List.copyOf(playerManager.method_14571())) player.method_14226();
		}
	}

	private void runLine(String line) {
		var words = line.split(" +");
		var player = words.length > 1 ? playerManager.method_14566(words[1]) : null;
		switch (words[0]) {
			case "join" -> playerManager.join(words[1], UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes()));
			case "move" -> player.method_5814(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			case "hurt" -> player.method_5643(new class_1282("generic"), Float.parseFloat(words[2]));
			case "use" -> UseItemCallback.EVENT.invoker().interact(player, player.field_6002, class_1268.field_5808);
			case "portal" -> {
				player.field_6002.method_8501(player.method_24515(), class_2378.field_11146.get("nether_portal").method_9564());
				player.method_5731(worlds.get(player.field_6002.method_27983() == class_1937.field_25179 ? class_1937.field_25180 : class_1937.field_25179));
			}
			case "summon" -> {
				var world = worlds.get(class_1937.field_25179);
				class_1297 entity = words[1].equals("zombie") ? new class_1588(new class_1299<>("zombie"), world) : new class_1309(new class_1299<>(words[1]), world);
				entity.method_5814(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				System.out.println(world.method_8649(entity) ? "Summoned new " + words[1] : "Unable to summon " + words[1]);
			}
			case "show" -> {
				var stack = player.method_5998(class_1268.field_5808);
				System.out.println(player.method_5820() + " " + player.field_6002.method_27983().method_29177() + " " + player.method_19538() + " health " + player.method_6032() + " " + player.gameMode
						+ " effects " + player.effects.values().stream().map(e -> e.method_5579().id() + " " + e.method_5578()).collect(Collectors.joining(", ", "[", "]"))
						+ " hand " + stack.method_7909().id() + Objects.toString(stack.method_7969(), ""));
			}
			default -> {
				try {
					dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, console);
				} catch (CommandSyntaxException e) {
					console.method_9213(class_2561.method_30163(e.getMessage()));
				}
			}
		}
	}
}
