// Stand-in for the Android support library's ResourcesCompat, which no registry reachable here
// serves. Only the member that the app calls.
package android.support.v4.content.res;

import android.content.res.Resources;

public final class ResourcesCompat {

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        // Always the themed call here, unlike the library, which uses getColor(id) below API 23.
        return res.getColor(id, theme);
    }

}
