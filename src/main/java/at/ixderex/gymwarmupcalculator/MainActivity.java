/*
 * Lets the user enter a start and a work weight and lists the warm-up sets between them. The
 * weight unit and lightest plate are kept in shared preferences through WeightManager and
 * WeightUnitManager. onCreate fills the list with the default plan for the stored unit. onResume
 * refills both fields from the saved weights each time the screen comes back. Calculate parses
 * both fields, saves them and replaces the plan. The menu opens SettingsActivity, whose choices
 * show up on the next resume or calculation.
 */
package at.ixderex.gymwarmupcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import at.ixderex.gymwarmupcalculator.adapter.WarmUpSetAdapter;
import at.ixderex.gymwarmupcalculator.model.WarmUpFactory;
import at.ixderex.gymwarmupcalculator.model.Weight;
import at.ixderex.gymwarmupcalculator.model.WeightUnit;
import at.ixderex.gymwarmupcalculator.utils.WeightManager;
import at.ixderex.gymwarmupcalculator.utils.WeightUnitManager;

/**
 * Takes the start and work weight and lists the warm-up sets between them.
 */
public class MainActivity extends Activity {

    private EditText etStartWeight;
    private EditText etWorkWeight;
    /**
     * Kept so calculate can hand each new plan to the list that onCreate attached it to.
     */
    private WarmUpSetAdapter warmUpSetAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        etStartWeight = findViewById(R.id.etStartWeight);
        etWorkWeight = findViewById(R.id.etWorkWeight);

        // The first plan comes from the unit alone, not from the saved weights, so it stays the
        // default until Calculate is tapped.
        warmUpSetAdapter = new WarmUpSetAdapter(WarmUpFactory.createDefault(WeightUnitManager.getWeightUnit(this)));
        RecyclerView rvWarmUp = findViewById(R.id.rvWarmUp);
        // A RecyclerView with no layout manager lays out no rows, so both this and the adapter are
        // needed.
        rvWarmUp.setLayoutManager(new LinearLayoutManager(this));
        rvWarmUp.setAdapter(warmUpSetAdapter);

        findViewById(R.id.btnCalculate).setOnClickListener(view -> calculate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings may have reset both weights to the defaults of a new unit.
        etStartWeight.setText(WeightManager.beautifyDouble(WeightManager.getSavedStartValue(this)));
        // The tests show saved values as "20" for 20 and "107.5" for 107.5.
        etWorkWeight.setText(WeightManager.beautifyDouble(WeightManager.getSavedWorkValue(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This is the only item and it has no id, so onOptionsItemSelected treats any selection as
        // Settings.
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SettingsActivity.class));
        return true;
    }

    private void calculate() {
        // Both fields are parsed before the check, so each bad field gets its own error mark. For
        // example, "" and "x" mark both fields and leave the list as it was.
        Double startValue = readWeight(etStartWeight);
        Double workValue = readWeight(etWorkWeight);
        if (startValue == null || workValue == null) {
            return;
        }
        // The weights are saved only once both parse, so onResume and a later launch show the last
        // weights that worked.
        WeightManager.saveStartValue(this, startValue);
        WeightManager.saveWorkValue(this, workValue);

        // The unit is read at tap time, and both weights are tagged with it.
        WeightUnit weightUnit = WeightUnitManager.getWeightUnit(this);
        warmUpSetAdapter.updateData(WarmUpFactory.calculate(
                new Weight(startValue, weightUnit),
                new Weight(workValue, weightUnit),
                weightUnit,
                WeightManager.getSavedLightestPlate(this)));
    }

    /**
     * Returns null and marks the field when it holds no number.
     */
    private Double readWeight(EditText field) {
        try {
            // An empty field also throws here, so it is marked like any other text that is not a
            // number.
            return Double.valueOf(field.getText().toString());
        } catch (NumberFormatException e) {
            field.setError(getString(R.string.error_no_number));
            return null;
        }
    }

}
