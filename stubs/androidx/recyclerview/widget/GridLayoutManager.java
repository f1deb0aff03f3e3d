/* Stand-in for AndroidX GridLayoutManager: a column of rows holding spanCount items each (a plain column when the span is 1). */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /**
     * Each cell keeps its own width here, while AndroidX gives every span an equal share of the
     * row.
     */
    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }
}
