package app.launcher;

import android.os.Handler;

/** Holds a handler together with an associated object. */
public final class HandlerHolder {
  public Handler handler;
  public Object token;
}
