/*
 * Plain JUnit checks of WarmUpFactory and Weight, run without Android. The sets helper turns a
 * plan into strings such as "5x 20 lb", so a whole plan can be compared in one assertion.
 */
package at.ixderex.gymwarmupcalculator.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WarmUpFactoryTest {

    @Test
    public void createDefaultGivesTheFixedPlanInTheUnit() {
        assertEquals("[5x 20 lb, 5x 20 lb, 5x 40 lb, 3x 60 lb, 2x 80 lb]",
                sets(WarmUpFactory.createDefault(WeightUnit.LB)));
    }

    @Test
    public void workWeightAtOrBelowStartGivesOnlyTheStartWeight() {
        // When the work weight equals the start weight, every set uses 45 lb. The rep counts stay
        // 5, 5, 5, 3 and 2.
        assertEquals("[5x 45 lb, 5x 45 lb, 5x 45 lb, 3x 45 lb, 2x 45 lb]",
                sets(WarmUpFactory.calculate(new Weight(45, WeightUnit.LB), new Weight(45, WeightUnit.LB), WeightUnit.LB, 2.5)));
    }

    @Test
    public void weightStringsAndEquality() {
        assertEquals("40 kg", new Weight(40, WeightUnit.KG).getWeightString());
        // Whole weights print with no decimal part, while 37.5 keeps its fraction.
        assertEquals("37.5 lb", new Weight(37.5, WeightUnit.LB).getWeightString());
        assertEquals(new Weight(40, WeightUnit.KG), new Weight(40, WeightUnit.KG));
        // Equality depends on the unit as well as on the value.
        assertNotEquals(new Weight(40, WeightUnit.KG), new Weight(40, WeightUnit.LB));
        assertNotEquals(new Weight(40, WeightUnit.KG), new Weight(40.5, WeightUnit.KG));
    }

    private static String sets(WarmUp warmUp) {
        List<String> sets = new ArrayList<String>();
        for (Set set : warmUp.getSetList()) {
            sets.add(set.getRepCount() + "x " + set.getWeight().getWeightString());
        }
        return sets.toString();
    }

}
