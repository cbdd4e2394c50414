/*
 * Builds a three-reel, three-row game with seven symbols, initializes it, plays one request and
 * prints each spin it returns. The bet comes from args[0]. Any further arguments become forced
 * base stops in a Gaffe whose replacement and bonus stops are null, so those are drawn.
 */
package com.h5g.math.games.divineluck;

import com.h5g.math.EngineRequest;
import com.h5g.math.Gaffe;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays the game server's part: sets a small game, plays one spin for BET [STOP...], prints each spin. */
public class DivineLuckExample {
    public static void main(String[] args) {
        final DivineLuck game = new DivineLuck();
        // split("") yields one symbol per character, so indices 0 to 6 are J, Q, K, A, Z, ?, $.
        // Index 5 is the replacement marker and index 6 the wysiwyg symbol set below.
        game.setSymbols("JQKAZ?$".split(""));
        game.setNumberOfReels(3);
        game.setNumberOfStops(3);
        game.setMaxOfAKind(3);
        game.setReelStrips(new byte[][] {{3, 4, 3, 0, 5, 1, 2, 0}, {4, 3, 4, 1, 5, 2, 0, 1}, {3, 3, 4, 2, 5, 0, 1, 2}});
        game.setBonusReelStrips(new byte[][] {{6, 0, 6, 1, 2, 6}, {0, 6, 1, 6, 6, 2}, {6, 2, 0, 6, 1, 0}});
        game.setPaylines(new int[][] {{0, 0, 0}, {1, 1, 1}, {2, 2, 2}});
        // One row per symbol and one column per count minus one, so three A's pay 20 per unit bet,
        // while ? and $ pay nothing on lines.
        game.setPays(new short[][] {{0, 0, 2}, {0, 0, 5}, {0, 3, 10}, {0, 2, 20}, {0, 5, 50}, {0, 0, 0}, {0, 0, 0}});
        game.setReplacementSymbolIndex(5);
        game.setSchemas(new byte[][] {{1, 1, 1}, {2, 2, 0}});
        game.setSchemaWeights(new ArrayList<>(List.of(1, 3)));
        game.setMajorSymbols(new int[] {3, 4});
        game.setMinMajorBoxWidth(2);
        game.setNumBonusSpins(new int[] {3, 5});
        game.setWysiwygSymbolIndex(6);
        // Level 0 weights {1, 0} always draw 1, and level 1 weights {0, 1} always draw 5.
        game.setWysiwygWT(new WeightedTable(new int[] {1, 5}, List.of(List.of(1, 0), List.of(0, 1))));
        game.initializeEngine();
        for (SpinRecord spin : game.doSpin(new EngineRequest(Integer.parseInt(args[0]), args.length > 1
                ? new Gaffe(Arrays.stream(args).skip(1).mapToInt(Integer::parseInt).toArray(), null, null)
                : null)).getSpins()) {
            String line = spin.isBonus() ? "bonus" : "base";
            for (byte[] reel : spin.getVisibleWindow()) {
                line += " ";
                for (byte symbol : reel) {
                    line += game.getSymbols()[symbol];
                }
            }
            // Base spins also show the bonus spins won, while bonus spins print only their pay.
            System.out.println(line + " pay " + spin.getPay() + (spin.isBonus() ? "" : " spins " + spin.getSpinsWon()));
        }
    }
}
