package com.h5g.math.util.beans;

import lombok.Value;

/** A lines paytable entry: the symbol, how many of a kind, and the pay for a bet of one. */
@Value
public class EvalStruct {
    int symbol;
    int count;
    /**
     * Pay for a bet of one, zero when this run length pays nothing.
     */
    int pay;
}
