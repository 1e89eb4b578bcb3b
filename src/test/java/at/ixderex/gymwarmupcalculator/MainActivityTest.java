/*
 * Robolectric tests that drive MainActivity only through its views and menu. calculate types into
 * both fields, clicks Calculate and returns the rows. chooseInSettings opens Settings from the
 * menu and applies a choice the way its list dialog would. Stored weights are checked after pause
 * and resume or in a second activity, since only onResume reads them back.
 */
package at.ixderex.gymwarmupcalculator;

import static at.ixderex.gymwarmupcalculator.AppLauncher.shownRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import at.ixderex.gymwarmupcalculator.adapter.WarmUpSetAdapter;
import at.ixderex.gymwarmupcalculator.model.WarmUpFactory;
import at.ixderex.gymwarmupcalculator.model.WeightUnit;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity that has
     * already run through create, start and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void opensWithDefaultWeightsAndPlan() {
        assertEquals("20", field(R.id.etStartWeight).getText().toString());
        assertEquals("100", field(R.id.etWorkWeight).getText().toString());
        // With nothing saved yet, the fields show the kg defaults and the list shows the default
        // kg plan.
        assertEquals(Arrays.asList("5x / 20 kg", "5x / 20 kg", "5x / 40 kg", "3x / 60 kg", "2x / 80 kg"),
                shownRows(activity));
    }

    @Test
    public void calculatesStripesAndKeepsTheWeights() {
        // For a work weight of 107.5, the sets 42.5, 65 and 85 sit near 40, 60 and 80 percent of
        // it (43, 64.5 and 86), each on a 2.5 kg step.
        assertEquals(Arrays.asList("5x / 20 kg", "5x / 20 kg", "5x / 42.5 kg", "3x / 65 kg", "2x / 85 kg"),
                calculate("20", "107.5"));
        ViewGroup list = activity.findViewById(R.id.rvWarmUp);
        int divider = activity.getColor(R.color.divider);
        for (int i = 0; i < 5; i++) {
            TextView tvWeight = list.getChildAt(i).findViewById(R.id.tvWeight);
            ColorDrawable background = (ColorDrawable) list.getChildAt(i).getBackground();
            // Rows 0, 2 and 4 get the divider background and white weight text. Rows 1 and 3 get
            // neither.
            assertEquals(i % 2 == 0, background != null && background.getColor() == divider);
            assertEquals(i % 2 == 0, tvWeight.getCurrentTextColor() == activity.getColor(R.color.white));
        }
        WarmUpSetAdapter adapter = new WarmUpSetAdapter(WarmUpFactory.createDefault(WeightUnit.KG));
        // A fresh adapter binds position 1 into row 0's holder, which was striped. The background
        // ends up null, so odd positions clear the stripe rather than keeping what the view had.
        adapter.onBindViewHolder(adapter.new WarmUpViewHolder(list.getChildAt(0)), 1);
        assertEquals(null, list.getChildAt(0).getBackground());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second activity shows the saved work weight, which proves that Calculate stored it.
        assertEquals("107.5", ((EditText) again.findViewById(R.id.etWorkWeight)).getText().toString());
    }

    @Test
    public void emptyOrBadFieldShowsErrorAndCalculatesNothing() {
        List<String> before = shownRows(activity);
        // Neither field parses, so both are marked and the rows stay the same.
        assertEquals(before, calculate("", "x"));
        assertNotNull(field(R.id.etStartWeight).getError());
        assertNotNull(field(R.id.etWorkWeight).getError());

        // The work field is empty, so nothing is saved. After pause and resume the fields show the
        // saved 20 and 100 again, not what was typed.
        assertEquals(before, calculate("20", ""));
        controller.pause().resume();
        assertEquals("20", field(R.id.etStartWeight).getText().toString());
        assertEquals("100", field(R.id.etWorkWeight).getText().toString());
    }

    @Test
    public void unitChosenInSettingsResetsWeights() {
        // Saving 30 and 90 first means the reset below has values to replace.
        calculate("30", "90");
        ListPreference unit = chooseInSettings(R.string.pref_key_weight_unit, "lb");
        assertEquals("lb", unit.getSummary());
        controller.pause().resume();
        // Choosing lb reset the saved weights to 45 and 225, and onResume shows them.
        assertEquals("45", field(R.id.etStartWeight).getText().toString());
        assertEquals("225", field(R.id.etWorkWeight).getText().toString());
        // The last set is 80 percent of 225, which is 180 lb.
        assertEquals("2x / 180 lb", calculate("45", "225").get(4));
    }

    @Test
    public void plateChosenInSettingsChangesRounding() {
        // With this plate choice the sets land on 40, 60 and 90, so 86 (80 percent of 107.5) now
        // rounds to 90 instead of 85.
        chooseInSettings(R.string.pref_key_lightest_weight_plate, "2");
        assertEquals(Arrays.asList("5x / 20 kg", "5x / 20 kg", "5x / 40 kg", "3x / 60 kg", "2x / 90 kg"),
                calculate("20", "107.5"));
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private List<String> calculate(String startWeight, String workWeight) {
        field(R.id.etStartWeight).setText(startWeight);
        field(R.id.etWorkWeight).setText(workWeight);
        activity.findViewById(R.id.btnCalculate).performClick();
        return shownRows(activity);
    }

    /**
     * Opens Settings through the action bar menu and picks a value, as the list's dialog does.
     */
    private ListPreference chooseInSettings(int keyId, String value) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(0));
        // Robolectric records the intent passed to startActivity without launching anything, and
        // the intent is then used to build SettingsActivity here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ListPreference preference = (ListPreference) settings.findPreference(settings.getString(keyId));
        // The listener runs before the value is stored, and the value is stored only if the
        // listener accepts it. Without this call, the weight reset that SettingsActivity attaches
        // to the unit would never happen.
        if (preference.getOnPreferenceChangeListener() == null
                || preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value)) {
            preference.setValue(value);
        }
        return preference;
    }

}
