/*
 * Robolectric tests of the preference-backed getters in WeightManager and WeightUnitManager. store
 * writes strings straight into the settings file under the same keys the settings screen uses. The
 * tests then check which unit, default weights and plate come back.
 */
package at.ixderex.gymwarmupcalculator.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import at.ixderex.gymwarmupcalculator.R;
import at.ixderex.gymwarmupcalculator.model.WeightUnit;

@RunWith(RobolectricTestRunner.class)
public class WeightManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void store(int keyId, String value) {
        context.getSharedPreferences(WeightManager.SETTINGS_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(context.getString(keyId), value).commit();
    }

    @Test
    public void storedUnitPicksDefaultsAndPlates() {
        // With nothing stored, the unit is kg, the defaults are 20 and 100, and the lightest plate
        // is 1.25.
        assertEquals("kg", WeightUnitManager.getWeightUnitAbbrev(context));
        assertEquals(20, WeightManager.getSavedStartValue(context), 0);
        assertEquals(100, WeightManager.getSavedWorkValue(context), 0);
        assertEquals(1.25, WeightManager.getSavedLightestPlate(context), 0);

        store(R.string.pref_key_weight_unit, "lb");
        store(R.string.pref_key_lightest_weight_plate, "1");
        assertEquals(WeightUnit.LB, WeightUnitManager.getWeightUnit(context));
        assertEquals(45, WeightManager.getSavedStartValue(context), 0);
        assertEquals(225, WeightManager.getSavedWorkValue(context), 0);
        // The stored plate value "1" comes back as 5 under lb, so the string saved for the plate
        // is not the plate weight itself.
        assertEquals(5, WeightManager.getSavedLightestPlate(context), 0);
    }

    @Test
    public void savedWeightsComeBackUntilTheUnitResetsThem() {
        // Saved weights win over the unit's defaults until resetStartAndWorkWeights replaces them.
        WeightManager.saveStartValue(context, 22.5);
        WeightManager.saveWorkValue(context, 137.5);
        assertEquals(22.5, WeightManager.getSavedStartValue(context), 0);
        assertEquals(137.5, WeightManager.getSavedWorkValue(context), 0);

        WeightManager.resetStartAndWorkWeights(context, "lb");
        // The reset writes the lb defaults of 45 and 225, overwriting 22.5 and 137.5.
        assertEquals(45, WeightManager.getSavedStartValue(context), 0);
        assertEquals(225, WeightManager.getSavedWorkValue(context), 0);
    }

}
