/*
 * Holds one spin's stops, optional replacement, window and outcomes. Pay and spins won are sums
 * over the outcomes, recomputed on each call, and the bonus flag stays set once it is set.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@RequiredArgsConstructor
public class SpinRecord {
    private final int[] stops;
    private final byte[] replacement;
    private final List<Outcome> outcomes = new ArrayList<>();
    @Setter
    private byte[][] visibleWindow;
    private boolean isBonus;

    /**
     * Lombok's required-args constructor takes stops and replacement, and this one leaves
     * replacement null.
     */
    public SpinRecord(int[] stops) {
        this(stops, null);
    }

    public void setIsBonus() {
        isBonus = true;
    }

    public void addOutcome(Outcome outcome) {
        outcomes.add(outcome);
    }

    public void addOutcomes(List<Outcome> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    public int getSpinsWon() {
        return outcomes.stream().mapToInt(Outcome::getSpinsValue).sum();
    }

    /**
     * True when any outcome awards bonus spins.
     */
    public boolean bonusTriggered() {
        return getSpinsWon() > 0;
    }

    public int getPay() {
        return outcomes.stream().mapToInt(Outcome::getPay).sum();
    }
}
