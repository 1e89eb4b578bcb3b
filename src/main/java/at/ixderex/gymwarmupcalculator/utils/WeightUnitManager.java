/*
 * Reads the chosen weight unit from the shared preferences file, passing a resource string as the
 * default, and maps it to a WeightUnit where only kg gives KG.
 */
package at.ixderex.gymwarmupcalculator.utils;

import android.content.Context;

import at.ixderex.gymwarmupcalculator.R;
import at.ixderex.gymwarmupcalculator.model.WeightUnit;

public class WeightUnitManager {

    public static String getWeightUnitAbbrev(Context context) {
        String defaultWeightUnit = context.getString(R.string.default_weight_unit);
        // The key and the default both come from string resources, so each call looks them up
        // through the Context.
        String weightUnitPrefKey = context.getString(R.string.pref_key_weight_unit);
        return new StorageManager(context, WeightManager.SETTINGS_FILE_NAME)
                .getValue(weightUnitPrefKey, defaultWeightUnit);
    }

    public static WeightUnit getWeightUnit(Context context) {
        return getWeightUnitAbbrev(context).equals("kg") ? WeightUnit.KG : WeightUnit.LB;
    }
}
