/*
 * Holds a numeric weight with its unit, formats it for display and compares two weights by value
 * and unit.
 */
package at.ixderex.gymwarmupcalculator.model;

import at.ixderex.gymwarmupcalculator.utils.WeightManager;

public class Weight {

    private double weight;
    private WeightUnit weightUnit;

    public Weight(double weight, WeightUnit weightUnit) {
        this.weight = weight;
        this.weightUnit = weightUnit;
    }

    public double getWeight() {
        return weight;
    }

    public WeightUnit getWeightUnit() {
        return weightUnit;
    }

    public String getWeightString() {
        String beautifiedDouble = WeightManager.beautifyDouble(weight);
        // Whole numbers lose the decimal part, so 40.0 kg shows as 40 kg; a null unit yields an
        // empty string.
        return this.weightUnit == WeightUnit.KG
                ? beautifiedDouble + " kg"
                : this.weightUnit == WeightUnit.LB
                    ? beautifiedDouble + " lb"
                    : "";
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Weight) {
            Weight otherWeight = (Weight) other;
            // Compares the doubles exactly; anything that does not match falls back to Object
            // identity.
            if (this.getWeight() == otherWeight.getWeight()
                    && this.getWeightUnit() == otherWeight.getWeightUnit()) {
                return true;
            }
        }
        return super.equals(other);
    }
}
