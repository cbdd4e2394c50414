/*
 * Base for slot games: setters load the symbols, reel strips, paylines and window size, then
 * initializeEngine runs, and each doSpin turns a request into a response.
 */
package com.h5g.math;

import lombok.Getter;
import lombok.Setter;

import java.util.Random;

@Getter
@Setter
public abstract class SlotEngine {
    private String[] symbols;
    private int numberOfReels;
    private int numberOfStops;
    private int maxOfAKind;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private int[][] paylines;
    /**
     * A single Random per engine, created with the engine and reused by every draw made through
     * it.
     */
    private final Random rng = new Random();

    public abstract void initializeEngine();

    public abstract EngineResponse doSpin(EngineRequest request);
}
