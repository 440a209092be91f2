/*
 * Declares a binder interface that exposes a result value and an integer code.
 */
package app.launcher;

import android.os.IInterface;

public interface ResultSource extends IInterface {
    ResultValue getResult();

    int getCode();
}
