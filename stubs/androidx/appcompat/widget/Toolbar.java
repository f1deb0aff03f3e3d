/* Stand-in for AppCompat Toolbar (shrunk names as the app calls them): a bar showing an overflow mark;
 * its menu lives in a PopupMenu that opens when the bar is tapped, and a chosen item goes to the
 * OnMenuItemClickListener. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class Toolbar extends FrameLayout {
    public final PopupMenu popup;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
        TextView overflow = new TextView(context);
        overflow.setText("\u22EE");
        addView(overflow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Tapping anywhere on this bar opens every menu item in a popup; the AppCompat Toolbar
        // shows action items in the bar itself and opens only the overflow items, from its
        // overflow button.
        setOnClickListener(v -> popup.show());
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    /** Inflates the menu resource into getMenu(). */
    public void n(int menuRes) {
        popup.getMenuInflater().inflate(menuRes, popup.getMenu());
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        popup.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
