package com.selvavia.gamemodes.util;

import java.util.List;
import java.util.Random;

public final class RandomUtil {
	private RandomUtil() {}

	private static final Random RANDOM = new Random();

	// a random element of a non-empty list
	public static <T> T randomEntry(List<T> list) {
		return list.get(RANDOM.nextInt(list.size()));
	}

	// a random int from 0 (inclusive) to bound (exclusive)
	public static int randomInt(int bound) {
		return RANDOM.nextInt(bound);
	}
}
