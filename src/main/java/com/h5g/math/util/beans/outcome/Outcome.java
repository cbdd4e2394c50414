package com.h5g.math.util.beans.outcome;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** A win: its pay in credits, the bet already counted, and the bonus spins it awards. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Outcome {
    private int pay;
    /**
     * Both evaluators here always set this to zero.
     */
    private int spinsValue;
}
