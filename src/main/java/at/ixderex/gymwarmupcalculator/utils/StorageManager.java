package at.ixderex.gymwarmupcalculator.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in the shared preferences file of the given name. Doubles are kept as
 * their long bits; strings are the ones the settings screen writes.
 */
public class StorageManager {

    private SharedPreferences sharedPreferences;

    public StorageManager(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public double getValue(String key, double defaultValue) {
        // The default goes through the same bits, so a missing key gives it back exactly.
        return Double.longBitsToDouble(sharedPreferences.getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    public String getValue(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setValue(String key, double value) {
        // apply writes to disk later, but reads through these preferences see the value at once.
        sharedPreferences.edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

}
