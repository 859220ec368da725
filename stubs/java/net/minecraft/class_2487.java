// Stand-in for Minecraft's NbtCompound: values kept as their SNBT text.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }
	public void method_10556(String key, boolean value) { values.put(key, value ? "1b" : "0b"); }
	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10582(String key, String value) { values.put(key, '"' + value + '"'); }
	/**
	 * Returns the new value, whereas Minecraft returns the element previously stored under the
	 * key.
	 */
	public class_2520 method_10566(String key, class_2520 value) { values.put(key, value); return value; }

	@Override public String toString() {
		var text = new StringBuilder();
		values.forEach((key, value) -> text.append(text.length() == 0 ? "" : ",").append(key).append(':').append(value));
		return "{" + text + "}";
	}
}
