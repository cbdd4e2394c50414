package com.h5g.math;

import lombok.Value;

/** Forced stops; a null replacement is drawn, a bonus spin without its row of stops is random. */
@Value
public class Gaffe {
    /**
     * ReelStops.gaffeBaseStops returns this array itself, not a copy, with one stop per reel.
     */
    int[] baseStops;
    byte[] replacement;
    int[][] bonusStops;
}
