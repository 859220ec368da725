// Stand-in for Minecraft's Registry, holding a few status effects and blocks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
	public static final class_2378<class_1291> field_11159 = new class_2378<>();
	public static final class_2378<class_2248> field_11146 = new class_2378<>();

	static {
		for (var id : new String[] { "speed", "slowness", "haste", "strength", "instant_health", "instant_damage", "jump_boost", "regeneration" })
			field_11159.add(id, new class_1291(id));
		class Chest extends class_2248 implements class_2343 { Chest() { super(new class_3614()); } }
		field_11146.add("air", new class_2248(new class_3614()));
		field_11146.add("stone", new class_2248(new class_3614()));
		field_11146.add("nether_portal", new class_2248(class_3614.field_15919));
		field_11146.add("chest", new Chest());
	}

	private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

	private void add(String path, T value) { entries.put(new class_5321<>(new class_2960("minecraft", path)), value); }

	/**
	 * Looks up by path in the minecraft namespace only, where Minecraft's registry takes a full
	 * Identifier.
	 */
	public T get(String path) { return entries.get(new class_5321<T>(new class_2960("minecraft", path))); }

	public Set<Map.Entry<class_5321<T>, T>> method_29722() { return entries.entrySet(); }
}
