package nozombies;

import com.selvavia.gamemodes.event.EntitySpawnEvent;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1269;
import net.minecraft.class_1588;

// A second mod, for the tests: it refuses hostile spawns through the Gamemodes spawn event.
public class NoZombies implements ModInitializer {
	@Override
	public void onInitialize() {
		EntitySpawnEvent.ON_SPAWN.register((world, entity) -> entity instanceof class_1588 ? class_1269.field_5814 : class_1269.field_5811);
	}
}
