/*
 * Input for one doSpin call: the bet, plus an optional Gaffe of forced stops.
 */
package com.h5g.math;

import lombok.Value;

@Value
public class EngineRequest {
    int bet;
    Gaffe gaffe;
}
