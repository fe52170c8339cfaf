// Stand-in for RandomSource (not the real one): random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
}
