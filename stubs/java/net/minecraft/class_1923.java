// Stand-in for Minecraft's ChunkPos.
package net.minecraft;

public class class_1923 {
	public final int field_9181, field_9180;

	public class_1923(class_2338 pos) { field_9181 = pos.method_10263() >> 4; field_9180 = pos.method_10260() >> 4; }

	@Override public boolean equals(Object o) { return o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180; }
	/**
	 * Minecraft's ChunkPos hash differs; equality matches.
	 */
	@Override public int hashCode() { return field_9181 * 31 + field_9180; }
}
