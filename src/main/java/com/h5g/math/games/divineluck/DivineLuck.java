/*
 * Plays one slot round: it picks base reel stops and a per-reel replacement row, either from the
 * request's gaffe or at random. It then builds the visible window, swaps in replacement symbols
 * and scores line wins. If major symbols form a box at least the minimum width, that width sets
 * both the number of bonus spins awarded and how many reels each bonus spin uses. Each bonus spin
 * draws stops from the bonus strips and is scored by scatter-bucks evaluation. Configuration
 * arrives through the setters, and the paytable that line evaluation reads is built in
 * initializeEngine or supplied through setPaytable.
 */
package com.h5g.math.games.divineluck;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.EmptyOutcome;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScatterBucksEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

public class DivineLuck extends SlotEngine {
    private short[][] pays;
    private byte[][] schemas;
    /**
     * Six-level lookup built by LinesEvaluation.generatePaytable from symbols, pays, reel count
     * and max-of-a-kind; it stays null until initializeEngine or setPaytable runs.
     */
    private EvalStruct[][][][][][] paytable;
    /**
     * Weights paired with schemas that Replacement.randomReplacement uses to choose the
     * replacement row.
     */
    private ArrayList<Integer> schemaWeights;

    private WeightedTable wysiwygWT;
    private int wysiwygSymbolIndex;
    private int replacementSymbolIndex;

    /**
     * Smallest box width that counts; it is also subtracted from the measured width to index
     * numBonusSpins and to form the bonus evaluation's level.
     */
    private int minMajorBoxWidth;
    private int[] majorSymbols;

    /**
     * Indexed by boxWidth minus minMajorBoxWidth and needs an entry for every width the box
     * measurement can return, or the lookup goes out of bounds.
     */
    private int[] numBonusSpins;

    @Override
    public void initializeEngine() {
        paytable = LinesEvaluation.generatePaytable(getSymbols(), getPays(),
                getNumberOfReels(), getMaxOfAKind());
    }

    @Override
    public EngineResponse doSpin(final EngineRequest request) {
        final EngineResponse response = new EngineResponse();
        // A gaffe in the request always takes precedence over the RNG for base stops.
        int[] stops = request.getGaffe() != null
                ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips())
                : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
        // Both the gaffe and its replacement must be non-null to force the row; a gaffe without
        // one still gets a random replacement.
        final byte[] replacement = request.getGaffe() != null && request.getGaffe().getReplacement() != null
                ? request.getGaffe().getReplacement()
                : Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getSchemaWeights());
        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(),
                getNumberOfReels(), getNumberOfStops());
        // Replacement runs before line evaluation, so paylines score the substituted symbols; the
        // chosen row is also stored in the SpinRecord.
        Replacement.performReplacement(visibleWindow, replacement, getReplacementSymbolIndex());
        final SpinRecord baseSpin = new SpinRecord(stops, replacement);
        baseSpin.setVisibleWindow(visibleWindow);
        baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(),
                getPaytable(), getPays()));
        // Stays 0 when no qualifying box is found.
        int boxWidth = 0;
        // a box of major symbols awards bonus spins depending on its width
        if (VisibleWindow.isBoxPresent(visibleWindow, getMajorSymbols(), getMinMajorBoxWidth()) != -1) {
            boxWidth = VisibleWindow.measureBoxWidth(visibleWindow, getMajorSymbols(), getMinMajorBoxWidth());
            final EmptyOutcome emptyOutcome = new EmptyOutcome();
            // With minMajorBoxWidth 3 and a measured width of 5, the award is numBonusSpins[2].
            emptyOutcome.setSpinsValue(getNumBonusSpins()[boxWidth - getMinMajorBoxWidth()]);
            baseSpin.addOutcome(emptyOutcome);
        }
        response.addSpin(baseSpin);
        // The loop count comes from baseSpin.getSpinsWon(), which the box outcome added above
        // feeds.
        if (baseSpin.bonusTriggered()) {
            for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
                // Bonus spins use boxWidth reels, so a wider box spins more bonus reels; the gaffe
                // path also receives the spin index.
                stops = request.getGaffe() != null
                        ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(),
                        spin, getRng(), boxWidth)
                        : ReelStops.randomStops(getRng(), boxWidth, getBonusReelStrips());
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(),
                        boxWidth, getNumberOfStops());
                // Bonus records carry no replacement row because no replacement is applied in the
                // bonus.
                final SpinRecord bonusSpin = new SpinRecord(stops);
                bonusSpin.setIsBonus();
                bonusSpin.setVisibleWindow(visibleWindow);
                // The last argument is the same width offset used for the spin count, so a
                // minimum-width box passes 0.
                bonusSpin.addOutcomes(ScatterBucksEvaluation.evaluate(visibleWindow, stops, getBonusReelStrips(),
                        request.getBet(), getWysiwygSymbolIndex(), getWysiwygWT(), getRng(), boxWidth - getMinMajorBoxWidth()));
                response.addSpin(bonusSpin);
            }
        }
        return response;
    }

    public short[][] getPays() {
        return pays;
    }

    public byte[][] getSchemas() {
        return schemas;
    }

    public EvalStruct[][][][][][] getPaytable() {
        return paytable;
    }

    public ArrayList<Integer> getSchemaWeights() {
        return schemaWeights;
    }

    public WeightedTable getWysiwygWT() {
        return wysiwygWT;
    }

    public int getWysiwygSymbolIndex() {
        return wysiwygSymbolIndex;
    }

    public int getReplacementSymbolIndex() {
        return replacementSymbolIndex;
    }

    public int getMinMajorBoxWidth() {
        return minMajorBoxWidth;
    }

    public int[] getMajorSymbols() {
        return majorSymbols;
    }

    public int[] getNumBonusSpins() {
        return numBonusSpins;
    }

    public void setPays(final short[][] pays) {
        this.pays = pays;
    }

    public void setSchemas(final byte[][] schemas) {
        this.schemas = schemas;
    }

    public void setPaytable(final EvalStruct[][][][][][] paytable) {
        this.paytable = paytable;
    }

    public void setSchemaWeights(final ArrayList<Integer> schemaWeights) {
        this.schemaWeights = schemaWeights;
    }

    public void setWysiwygWT(WeightedTable wysiwygWT) {
        this.wysiwygWT = wysiwygWT;
    }

    public void setWysiwygSymbolIndex(int wysiwygSymbolIndex) {
        this.wysiwygSymbolIndex = wysiwygSymbolIndex;
    }

    public void setReplacementSymbolIndex(int replacementSymbolIndex) {
        this.replacementSymbolIndex = replacementSymbolIndex;
    }

    public void setMinMajorBoxWidth(int minMajorBoxWidth) {
        this.minMajorBoxWidth = minMajorBoxWidth;
    }

    public void setMajorSymbols(int[] majorSymbols) {
        this.majorSymbols = majorSymbols;
    }

    public void setNumBonusSpins(int[] numBonusSpins) {
        this.numBonusSpins = numBonusSpins;
    }
}
