/*
 * A marker interface extending Android's IInterface, declaring no members of its own.
 */
package app.launcher;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
