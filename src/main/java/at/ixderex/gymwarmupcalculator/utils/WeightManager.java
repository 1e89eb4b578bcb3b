/*
 * Supplies the start weight, work weight and lightest plate for the current unit, reading and
 * writing them through StorageManager in one shared preferences file. Defaults depend on the unit:
 * 20 and 100 for kg, 45 and 225 for lb. The Context overloads look up the saved unit through
 * WeightUnitManager, while the String overloads take the abbreviation directly. beautifyDouble
 * formats numbers for Weight.
 */
package at.ixderex.gymwarmupcalculator.utils;

import android.content.Context;

import at.ixderex.gymwarmupcalculator.R;
import at.ixderex.gymwarmupcalculator.model.WeightUnit;

public class WeightManager {

    /**
     * Also read by WeightUnitManager, so the unit and the weights come from the same file.
     */
    public final static String SETTINGS_FILE_NAME = "at.ixderex.gymwarmupcalculator_preferences";

    private final static double defaultStartValueKg = 20;
    private final static double defaultStartValueLb = 45;

    private final static double defaultWorkValueKg = 100;
    private final static double defaultWorkValueLb = 225;

    public static double getDefaultStartValue(Context context) {
        return WeightUnitManager.getWeightUnit(context) == WeightUnit.KG ? defaultStartValueKg : defaultStartValueLb;
    }

    public static double getDefaultWorkValue(Context context) {
        return WeightUnitManager.getWeightUnit(context) == WeightUnit.KG ? defaultWorkValueKg : defaultWorkValueLb;
    }

    public static double getDefaultStartValue(String weightUnitAbbrev) {
        // Only the exact string kg selects kilograms; any other value, including a different case,
        // gets the pound default.
        return weightUnitAbbrev.equals("kg") ? defaultStartValueKg : defaultStartValueLb;
    }

    public static double getDefaultWorkValue(String weightUnitAbbrev) {
        return weightUnitAbbrev.equals("kg") ? defaultWorkValueKg : defaultWorkValueLb;
    }

    public static double getSavedStartValue(Context context) {
        StorageManager sm = new StorageManager(context, SETTINGS_FILE_NAME);

        // The fallback passed here follows the unit that is saved at call time.
        return sm.getValue(context.getString(R.string.shared_pref_key_start_weight),
                getDefaultStartValue(context));
    }

    public static double getSavedWorkValue(Context context) {
        StorageManager sm = new StorageManager(context, SETTINGS_FILE_NAME);

        return sm.getValue(context.getString(R.string.shared_pref_key_work_weight),
                getDefaultWorkValue(context));
    }

    public static void saveStartValue(Context context, double startValue) {
        StorageManager sm = new StorageManager(context, SETTINGS_FILE_NAME);
        sm.setValue(context.getString(R.string.shared_pref_key_start_weight), startValue);
    }

    public static void saveWorkValue(Context context, double workValue) {
        StorageManager sm = new StorageManager(context, SETTINGS_FILE_NAME);
        sm.setValue(context.getString(R.string.shared_pref_key_work_weight), workValue);
    }

    public static double getSavedLightestPlate(Context context) {
        StorageManager sm = new StorageManager(context, SETTINGS_FILE_NAME);

        // The preference holds a position, not a weight, so index 1 means 2.5 kg or 5 lb. It must
        // be 0, 1 or 2 to fit either table.
        String lightestWeightPlate = sm.getValue(context.getString(R.string.pref_key_lightest_weight_plate), "0");
        Integer lightestWeightPlateIndex = Integer.valueOf(lightestWeightPlate);

        if (WeightUnitManager.getWeightUnit(context) == WeightUnit.KG) {
            double[] weightsKg = {1.25, 2.5, 5};
            return weightsKg[lightestWeightPlateIndex];
        }

        double[] weightsLb = {2.5, 5, 10};
        return weightsLb[lightestWeightPlateIndex];
    }

    public static void resetStartAndWorkWeights(Context context, String weightUnitAbbrev) {
        // Uses the given abbreviation rather than the saved unit to pick both defaults.
        saveStartValue(context, getDefaultStartValue(weightUnitAbbrev));
        saveWorkValue(context, getDefaultWorkValue(weightUnitAbbrev));
    }

    public static String beautifyDouble(double value) {
        String string = Double.toString(value);
        // 57.5 stays 57.5, while 40.0 has no fractional part and is cut at the dot to 40.
        return (value % 1) == 0 ? string.split("\\.")[0] : string;
    }

}
