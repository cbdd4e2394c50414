/*
 * Draws one replacement schema by weight, then writes its per-reel symbol over every replacement
 * marker in a window.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.WeightedTable;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Replacement {
    public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas,
            List<Integer> schemaWeights) {
        // copyOf truncates or zero-pads the schema to numberOfReels. Weights {1, 3} pick the
        // second schema three times in four.
        return Arrays.copyOf(schemas[WeightedTable.pick(rng, schemaWeights)], numberOfReels);
    }

    public static void performReplacement(byte[][] window, byte[] replacement, int replacementSymbolIndex) {
        for (int reel = 0; reel < window.length; reel++) {
            for (int row = 0; row < window[reel].length; row++) {
                if (window[reel][row] == replacementSymbolIndex) {
                    // Changes the window in place, and every marker on one reel becomes that
                    // reel's same symbol.
                    window[reel][row] = replacement[reel];
                }
            }
        }
    }
}
