package com.selvavia.gamemodes.util;

import net.minecraft.class_124;
import net.minecraft.class_2585;
import net.minecraft.class_5250;

// builds formatted text line by line
public final class TextBuilder {
	private class_5250 buf;

	// ctor with initial text and format
	public TextBuilder(String initial, class_124 fmt) {
		// Constructors with text end it with a newline; the empty one starts with no newline.
		buf = new class_2585(initial + "\n").method_27692(fmt);
	}

	// ctor with initial text
	public TextBuilder(String initial) {
		buf = new class_2585(initial + "\n");
	}

	// empty ctor
	public TextBuilder() {
		buf = new class_2585("");
	}

	// append line with specified format
	public void addLine(String string, class_124 fmt) {
		add(string + "\n", fmt);
	}

	// append line
	public void addLine(String string) {
		add(string + "\n");
	}

	// append to line with specified format
	public void add(String string, class_124 fmt) {
		buf = buf.method_10852(new class_2585(string).method_27692(fmt));
	}

	// append to line
	public void add(String string) {
		// Even unformatted pieces get a fixed format applied.
		buf = buf.method_10852(new class_2585(string).method_27692(class_124.field_1068));
	}

	// parse string with <clr:name> color tags and append it
	public void addParsed(String string) {
		try {
			boolean appendReset = false;
			int lastIndex = 0;

			// Each pass consumes one tag; e.g. "a<clr:red>b<clr:blue>c" appends "a", then "b" in
			// red, then "c" in blue, then a newline.
			while (string.contains("<clr:")) {
				// Text before the first tag is appended once, on the first pass only.
				if (lastIndex == 0 && string.contains("<clr:")) {
					buf.method_10852(new class_2585(string.substring(0, string.indexOf("<clr:"))));
				}

				// Takes the first '>' in the remaining string as the end of the current tag.
				int clrTagEnd = string.indexOf(">");
				lastIndex = clrTagEnd + 1;

				String clr = string.substring(string.indexOf("<clr:") + 5, clrTagEnd);
				int nextClrTagStart = string.indexOf("<clr:", lastIndex);
				nextClrTagStart = nextClrTagStart == -1 ? string.length() : nextClrTagStart;

				buf.method_10852(new class_2585(string.substring(clrTagEnd + 1, nextClrTagStart)).method_27692(class_124.method_533(clr)));
				string = string.substring(nextClrTagStart);
			}
			if (string.length() > 0) {
				buf.method_10852(new class_2585(string));
			}
			buf.method_27693("\n");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	// return text as String
	@Override
	public String toString() {
		return buf.getString();
	}

	// return text as Text
	public class_5250 toText() {
		return buf;
	}
}
