package at.ixderex.gymwarmupcalculator;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import at.ixderex.gymwarmupcalculator.utils.WeightManager;

/**
 * Lets the user choose the weight unit and the lightest plate, stored in the default shared
 * preferences, which is WeightManager.SETTINGS_FILE_NAME.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // Runs before the new value is stored, so the reset takes the unit as an argument;
        // returning true lets it be saved.
        findPreference(getString(R.string.pref_key_weight_unit)).setOnPreferenceChangeListener((preference, newValue) -> {
            WeightManager.resetStartAndWorkWeights(this, (String) newValue);
            return true;
        });
    }

}
