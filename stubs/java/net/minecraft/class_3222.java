// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer server;
	public class_1934 gameMode = class_1934.field_9215;

	public class_3222(MinecraftServer server, class_3218 world, String name, UUID uuid) {
		super(world, name, uuid);
		this.server = server;
	}

	public class_3218 method_14220() { return (class_3218) field_6002; }

	public void method_14226() {}

	public boolean method_7336(class_1934 gameMode) { this.gameMode = gameMode; return true; }

	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
		field_6002 = world;
		method_5814(x, y, z);
		setRotation(yaw, pitch);
	}

	@Override public class_1297 method_5731(class_3218 destination) {
		field_6002 = destination;
		return this;
	}

	/**
	 * Death here respawns the player at once through the player manager, with no death screen or
	 * drops.
	 */
	@Override public boolean method_5643(class_1282 source, float amount) {
		if (super.method_5643(source, amount) && method_6032() > 0) return true;
		if (ServerPlayerEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) server.method_3760().method_14556(this, false);
		else method_6033(1);
		return true;
	}
}
