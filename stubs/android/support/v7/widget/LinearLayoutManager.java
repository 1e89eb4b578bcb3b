// Stand-in for the Android support library's LinearLayoutManager, which no registry reachable
// here serves: RecyclerView lists its rows top to bottom once one is set.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Does no layout and ignores the context, unlike the library class.
     */
    public LinearLayoutManager(Context context) {
    }

}
