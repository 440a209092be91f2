package app.launcher;

import android.view.ViewGroup;

/**
 * An activity that hosts the launcher's sheets and views; HostActivity is the one implementation.
 */
public interface ActivityContext extends Request {
    /** The view group the activity shows its content and sheets in. */
    ViewGroup getContentRoot();

    default ViewGroup getContainer() {
        return getContentRoot();
    }
}
