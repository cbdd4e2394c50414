/*
 * Cuts each reel's visible rows from its strip at the stop, and finds runs of adjacent reels
 * filled only with major symbols.
 */
package com.h5g.math.util.logic;

import java.util.stream.IntStream;

public class VisibleWindow {
    public static byte[][] generateVisibleWindow(int[] stops, byte[][] reelStrips,
            int numberOfReels, int numberOfStops) {
        final byte[][] window = new byte[numberOfReels][numberOfStops];
        for (int reel = 0; reel < numberOfReels; reel++) {
            for (int row = 0; row < numberOfStops; row++) {
                // Rows wrap past the strip's end: on a strip of length 8 with stop 7, three rows
                // read indices 7, 0, 1.
                window[reel][row] = reelStrips[reel][(stops[reel] + row) % reelStrips[reel].length];
            }
        }
        return window;
    }

    /** The first reel of the first run of at least minWidth adjacent reels of major symbols, or -1. */
    public static int isBoxPresent(byte[][] window, int[] majorSymbols, int minWidth) {
        // Start reels end where fewer than minWidth reels remain, since no box could fit after
        // that.
        for (int reel = 0; reel + minWidth <= window.length; reel++) {
            if (width(window, majorSymbols, reel) >= minWidth) {
                return reel;
            }
        }
        return -1;
    }

    public static int measureBoxWidth(byte[][] window, int[] majorSymbols, int minWidth) {
        return width(window, majorSymbols, isBoxPresent(window, majorSymbols, minWidth));
    }

    private static int width(byte[][] window, int[] majorSymbols, int firstReel) {
        int width = 0;
        // A reel counts only if every row holds a major symbol. With majorSymbols {3, 4}, if reels
        // 0 and 1 hold only 3s and 4s and reel 2 holds a 0, the width from reel 0 is 2, and
        // isBoxPresent with minWidth 2 returns 0.
        for (int reel = firstReel; reel < window.length; reel++, width++) {
            for (byte symbol : window[reel]) {
                if (IntStream.of(majorSymbols).noneMatch(major -> major == symbol)) {
                    return width;
                }
            }
        }
        return width;
    }
}
