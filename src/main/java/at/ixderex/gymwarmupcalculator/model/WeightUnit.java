/*
 * Lists the units a Weight can carry; the stored abbreviation kg selects KG, and anything else
 * selects LB.
 */
package at.ixderex.gymwarmupcalculator.model;

public enum WeightUnit {
    KG,
    LB
}
