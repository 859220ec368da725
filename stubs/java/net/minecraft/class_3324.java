// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3324(MinecraftServer server) { this.server = server; }

	public List<class_3222> method_14571() { return players; }

	public class_3222 method_14602(UUID uuid) { return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null); }

	public class_3222 method_14566(String name) { return players.stream().filter(p -> p.method_5820().equals(name)).findFirst().orElse(null); }

	public class_3222 join(String name, UUID uuid) {
		var player = new class_3222(server, server.method_3847(class_1937.field_25179), name, uuid);
		players.add(player);
		return player;
	}

	// respawns a player as a new player object at the spawn, as the game does
	public class_3222 method_14556(class_3222 player, boolean alive) {
		players.remove(player);
		// Nothing is copied from the old player, unlike Minecraft, which copies its data into the
		// new one.
		var respawned = join(player.method_5820(), player.method_5667());
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, respawned, alive);
		return respawned;
	}
}
