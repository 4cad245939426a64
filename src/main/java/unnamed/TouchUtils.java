package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public abstract class TouchUtils {
    /**
     * True when an EditText has the focus and the touch lands outside it.
     */
    public static boolean shouldHideKeyboard(View focused, MotionEvent event) {
        if (!(focused instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        focused.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + focused.getWidth()
                || y < location[1] || y > location[1] + focused.getHeight();
    }
}
