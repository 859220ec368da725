// Stand-in for Minecraft's LiteralText: formatting is accepted and the string kept.
package net.minecraft;

public class class_2585 implements class_5250 {
	private final StringBuilder text;

	public class_2585(String text) { this.text = new StringBuilder(text); }

	@Override public class_5250 method_10852(class_2561 text) { this.text.append(text.getString()); return this; }
	@Override public class_5250 method_27692(class_124 formatting) { return this; }
	@Override public String getString() { return text.toString(); }
	@Override public String toString() { return getString(); }
}
