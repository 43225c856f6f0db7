package chx.developer.utility;

import java.util.Random;

public class UtilMath {

	private static final Random random = new Random();

	/**
	 * A random int from min to max, both included.
	 */
	public static int getRandom(int min, int max) {
		// max must be at least min, or nextInt throws; e.g. (3, 5) gives 3, 4 or 5.
		return min + random.nextInt(max - min + 1);
	}

	/**
	 * The smallest power of two not below n, e.g. 768 gives 1024 and 512 gives 512.
	 */
	public static int nextPowerOfTwo(int n) {
		int power = 1;
		while (power < n)
			power <<= 1;
		return power;
	}
}
