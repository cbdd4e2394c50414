/*
 * Precomputes a six-dimensional lookup giving every symbol combination's line pay, then evaluates
 * a window by reading each payline's symbols and multiplying the looked-up pay by the bet. Only a
 * run that starts on reel 0 counts.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

/** Left-to-right line wins, from a paytable indexed by the symbol on each of up to six reels. */
public class LinesEvaluation {
    public static EvalStruct[][][][][][] generatePaytable(String[] symbols, short[][] pays,
            int numberOfReels, int maxOfAKind) {
        // Reels beyond numberOfReels get size 1 and always index 0, so games of up to six reels
        // share one array shape.
        final int[] size = {1, 1, 1, 1, 1, 1};
        for (int reel = 0; reel < numberOfReels; reel++) {
            size[reel] = symbols.length;
        }
        final EvalStruct[][][][][][] paytable = new EvalStruct[size[0]][size[1]][size[2]][size[3]][size[4]][size[5]];
        // Each combination is a base-N number with reel 0 as its lowest digit. With 7 symbols and
        // 3 reels, combination 17 decodes to 3, 2, 0.
        for (int combination = 0; combination < Math.pow(symbols.length, numberOfReels); combination++) {
            final int[] line = new int[6];
            for (int reel = 0, rest = combination; reel < numberOfReels; reel++, rest /= symbols.length) {
                line[reel] = rest % symbols.length;
            }
            int count = 1;
            // Counts the run that matches reel 0, capped by maxOfAKind. For 3, 3, 2 the count is
            // 2, so the pay is pays[3][1].
            while (count < numberOfReels && count < maxOfAKind && line[count] == line[0]) {
                count++;
            }
            paytable[line[0]][line[1]][line[2]][line[3]][line[4]][line[5]] =
                    new EvalStruct(line[0], count, pays[line[0]][count - 1]);
        }
        return paytable;
    }

    public static List<Outcome> evaluate(byte[][] window, int bet, int[][] paylines,
            EvalStruct[][][][][][] paytable, short[][] pays) {
        final List<Outcome> outcomes = new ArrayList<>();
        for (int[] payline : paylines) {
            final int[] line = new int[6];
            // Each reel's row comes from the payline, and window.length must not exceed six.
            for (int reel = 0; reel < window.length; reel++) {
                line[reel] = window[reel][payline[reel]];
            }
            final int pay = paytable[line[0]][line[1]][line[2]][line[3]][line[4]][line[5]].getPay() * bet;
            // Zero pays add no outcome, so an empty list means no line win.
            if (pay > 0) {
                outcomes.add(new Outcome(pay, 0));
            }
        }
        return outcomes;
    }
}
