/*
 * Every wysiwyg symbol anywhere in the window adds its own outcome, paying the bet times a value
 * drawn from the weighted table's row for the given level. Two such symbols mean two separate
 * draws.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScatterBucksEvaluation {
    public static List<Outcome> evaluate(byte[][] window, int[] stops, byte[][] reelStrips, int bet,
            int wysiwygSymbolIndex, WeightedTable wysiwygWT, Random rng, int level) {
        final List<Outcome> outcomes = new ArrayList<>();
        for (byte[] reel : window) {
            for (byte symbol : reel) {
                if (symbol == wysiwygSymbolIndex) {
                    outcomes.add(new Outcome(bet * wysiwygWT.getValue(rng, level), 0));
                }
            }
        }
        return outcomes;
    }
}
