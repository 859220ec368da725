// Stand-in for Fabric API's UseItemCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public interface UseItemCallback {
	Event<UseItemCallback> EVENT = EventFactory.createArrayBacked(UseItemCallback.class, listeners -> (player, world, hand) -> {
		for (var listener : listeners) {
			var result = listener.interact(player, world, hand);
			if (result.result() != class_1269.field_5811) return result;
		}
		// When every listener passes, this returns the held stack, whereas Fabric returns an empty
		// stack.
		return new class_1271<>(class_1269.field_5811, player.method_5998(hand));
	});

	class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand);
}
