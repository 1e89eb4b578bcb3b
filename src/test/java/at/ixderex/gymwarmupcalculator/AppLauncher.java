/*
 * Runs the main screen under Robolectric and prints it. If both the startWeight and workWeight
 * system properties are set, it types them in and clicks Calculate first. It then prints both
 * fields and every row of the list. shownRows is shared with MainActivityTest, which compares its
 * output against expected plans.
 */
package at.ixderex.gymwarmupcalculator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric, its host here: mvn -B test -Dtest=AppLauncher, with
 * -DstartWeight=... -DworkWeight=... to type them in and tap Calculate. Prints what the screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // setup runs create, start and resume, so the fields already hold the saved weights before
        // anything is typed.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String startWeight = System.getProperty("startWeight");
        String workWeight = System.getProperty("workWeight");
        // If only one property is given, the other is not typed and nothing is calculated. The
        // screen is printed as launched.
        if (startWeight != null && workWeight != null) {
            ((EditText) activity.findViewById(R.id.etStartWeight)).setText(startWeight);
            ((EditText) activity.findViewById(R.id.etWorkWeight)).setText(workWeight);
            activity.findViewById(R.id.btnCalculate).performClick();
        }
        System.out.println("Start weight: " + ((EditText) activity.findViewById(R.id.etStartWeight)).getText());
        System.out.println("Work weight: " + ((EditText) activity.findViewById(R.id.etWorkWeight)).getText());
        for (String row : shownRows(activity)) {
            System.out.println(row);
        }
    }

    /**
     * Each row of the warm-up list as "5x / 20 kg".
     */
    static List<String> shownRows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.rvWarmUp);
        List<String> rows = new ArrayList<String>();
        // Rows are read from the list's child views in order. This relies on each child being one
        // row view that holds tvRepCount and tvWeight.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvRepCount)).getText() + " / "
                    + ((TextView) row.findViewById(R.id.tvWeight)).getText());
        }
        return rows;
    }

}
