package com.h5g.math.util.beans.outcome;

/** An outcome that pays nothing. */
public class EmptyOutcome extends Outcome {
}
