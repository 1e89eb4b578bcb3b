/*
 * Builds warm-up set lists for an exercise labelled Squat, either as a fixed sample or from a
 * start weight, a work weight and the lightest plate. calculate always emits two sets at the start
 * weight and then three more. These stay at the start weight when the work weight is not above it.
 * Otherwise they climb toward the work weight, rounded to a multiple of twice the lightest plate.
 * Reps come from the shared per-position table in order.
 */
package at.ixderex.gymwarmupcalculator.model;

import java.util.ArrayList;
import java.util.List;

public class WarmUpFactory {

    private static final int barOnlyWarmUpSetsCount = 2;
    private static final int weightWarmUpSetsCount = 3;

    /**
     * Reps by set position. The five entries match the two bar-only sets plus the three weighted
     * sets, so raising either count needs a longer table or the index runs past its end.
     */
    private static final int[] repsPerWarmUpSet = {5, 5, 5, 3, 2};

    public static WarmUp createDefault(WeightUnit weightUnit) {
        List<Set> setList = new ArrayList<Set>();

        setList.add(new Set(5, new Weight(20, weightUnit)));
        setList.add(new Set(5, new Weight(20, weightUnit)));
        setList.add(new Set(5, new Weight(40, weightUnit)));
        setList.add(new Set(3, new Weight(60, weightUnit)));
        setList.add(new Set(2, new Weight(80, weightUnit)));

        return new WarmUp(new Exercise("Squat"), setList);
    }

    /**
     * The start weight and the work weight are read as plain numbers. Only weightUnit sets
     * the unit of every set.
     */
    public static WarmUp calculate(Weight startWarmUpWeight,
                                   Weight workSetWeight,
                                   WeightUnit weightUnit,
                                   double lightestPlateWeight) {
        List<Set> setList = new ArrayList<Set>();

        int warmUpSetNo = 0;

        // Bar only sets
        for (int i = 0; i < barOnlyWarmUpSetsCount; i++) {
            setList.add(new Set(repsPerWarmUpSet[warmUpSetNo++], new Weight(startWarmUpWeight.getWeight(), weightUnit)));
        }

        // With Weight sets
        if (isWorkWeightLighterThanBarWeight(startWarmUpWeight, workSetWeight)) {
            for (int i = 0; i < weightWarmUpSetsCount; i++) {
                setList.add(new Set(repsPerWarmUpSet[warmUpSetNo++], new Weight(startWarmUpWeight.getWeight(), weightUnit)));
            }
            return new WarmUp(new Exercise("Squat"), setList);
        }

        // Uses a quarter of the gap, so the three sets sit one, two and three quarters of the way
        // up; 20 to 100 gives 40, 60 and 80.
        Double warmUpWeightIncrement = (workSetWeight.getWeight() - startWarmUpWeight.getWeight()) / 4;
        Double currentWeight = startWarmUpWeight.getWeight();

        for (int i = 0; i < weightWarmUpSetsCount; i++) {
            // Accumulates the unrounded value, so rounding one set never shifts the next.
            currentWeight += warmUpWeightIncrement;

            // Round to nearest weight
            double possibleWeightDiff = currentWeight % getWeightStep(lightestPlateWeight);

            if (possibleWeightDiff != 0) {
                double roundedWeight;
                // Round down
                if (possibleWeightDiff < lightestPlateWeight) {
                    roundedWeight = currentWeight - possibleWeightDiff;
                }
                // Round up
                else {
                    roundedWeight = currentWeight + (getWeightStep(lightestPlateWeight) - possibleWeightDiff);
                }

                setList.add(new Set(
                        repsPerWarmUpSet[warmUpSetNo++],
                        new Weight(roundedWeight, weightUnit)));
                continue;
            }

            setList.add(new Set(
                    repsPerWarmUpSet[warmUpSetNo++],
                    new Weight(currentWeight, weightUnit)));
        }

        return new WarmUp(new Exercise("Squat"), setList);
    }

    private static boolean isWorkWeightLighterThanBarWeight(Weight startWarmUpWeight, Weight workSetWeight) {
        return workSetWeight.getWeight() <= startWarmUpWeight.getWeight();
    }

    /**
     * Twice the lightest plate, so 1.25 gives 2.5.
     */
    public static Double getWeightStep(double lightestPlateWeight) {
        return lightestPlateWeight * 2;
    }

}
