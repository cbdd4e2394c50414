/*
 * Chooses each reel's starting index on its strip, either uniformly at random or forced by a
 * Gaffe.
 */
package com.h5g.math.util.logic;

import com.h5g.math.Gaffe;

import java.util.Random;

public class ReelStops {
    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
        final int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            // The stop falls in 0 to length minus 1 of that reel's strip.
            stops[reel] = rng.nextInt(reelStrips[reel].length);
        }
        return stops;
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips) {
        return gaffe.getBaseStops();
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusReelStrips, int spin,
            Random rng, int numberOfReels) {
        final int[][] bonusStops = gaffe.getBonusStops();
        // Row spin is used only when bonus stops exist and cover that spin. With two rows, spin 2
        // onward falls back to random stops on the bonus strips.
        return bonusStops != null && spin < bonusStops.length
                ? bonusStops[spin]
                : randomStops(rng, numberOfReels, bonusReelStrips);
    }
}
