/*
 * Pairs a raw IBinder with its interface descriptor string so the pair can be passed as an
 * IInterface; asBinder returns the stored binder unchanged.
 */
package app.launcher;

import android.os.IBinder;
import android.os.IInterface;

final public class BinderWrapper implements IInterface {
  final public IBinder binder;
  final public String descriptor;

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  public BinderWrapper(IBinder binder, String descriptor) {

    this.binder = binder;
    this.descriptor = descriptor;
  }
}
