package com.h5g.math.util;

import lombok.Value;

import java.util.List;
import java.util.Random;

/** Values drawn by weight, with a row of weights for each level. */
@Value
public class WeightedTable {
    int[] values;
    List<List<Integer>> weights;

    public int getValue(Random rng, int level) {
        return values[pick(rng, weights.get(level))];
    }

    public static int pick(Random rng, List<Integer> weights) {
        // Draws in [0, total), so the total must be positive; e.g. weights 1,3 map draw 0 to index
        // 0 and draws 1 to 3 to index 1.
        int draw = rng.nextInt(weights.stream().mapToInt(Integer::intValue).sum());
        int index = 0;
        while (draw >= weights.get(index)) {
            draw -= weights.get(index++);
        }
        return index;
    }
}
