/*
 * Callback that receives the clicked view and the item it stands for.
 */
package app.adapters;

import android.view.View;

public interface OnItemSelectedListener<T> {
    void onItemSelected(View view, T item);
}
