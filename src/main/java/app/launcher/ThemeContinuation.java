/*
 * Continuation frame for ThemeManager.importWallpaper, keeping the step label, the resumed result,
 * and the callback and frame held across suspension. On resume it marks label with the sign bit
 * and re-enters importWallpaper with null arguments and itself.
 */
package app.launcher;

import dralalio.launcher.theming.ThemeManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class ThemeContinuation extends ContinuationImpl {
  public Object result;
  public WallpaperSource callback;
  public int label;
  public ThemeFrame frame;
  final public ThemeManager owner;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.importWallpaper(null, null, this);
  }

  public ThemeContinuation(ThemeManager themeManager, ContinuationImpl continuation) {
    super(continuation);

    this.owner = themeManager;
  }

}
