/*
 * Collects one play's spin records in the order addSpin is called, and callers read them back
 * through getSpins.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import lombok.Getter;

import java.util.ArrayList;
import java.util.List;

@Getter
public class EngineResponse {
    private final List<SpinRecord> spins = new ArrayList<>();

    public void addSpin(SpinRecord spin) {
        spins.add(spin);
    }
}
