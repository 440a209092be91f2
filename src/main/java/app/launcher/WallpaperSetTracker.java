/*
 * One-shot theme listener that waits for a wallpaper change and resumes a coroutine with that
 * change's int argument; the other theme callbacks do nothing.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;

import dralalio.launcher.theming.ThemeManager;

final public class WallpaperSetTracker implements ThemeListener {
  final public CancellableContinuation listener;
  final public ThemeManager theme;

  @Override
  public final void onThemeChanged() {
  }

  @Override
  public final void onDarkTextChanged() {
  }

  public final void onSetCancel() {
  }

  @Override
  public final void onWallpaperChanged(int i, boolean z) {
    // A change that is not explicit is reported, but it still completes the wait.
    if (!z) {
      ErrorReporter2.report(new IllegalStateException("Set wallpaper only triggered non-explicit change"));
    }
    // The tracker removes itself before resuming, so a later change cannot resume the same
    // continuation twice, which would throw.
    this.theme.listeners.remove(this);
    this.listener.resumeWith(Integer.valueOf(i));
  }

  public WallpaperSetTracker(ThemeManager themeManager, CancellableContinuation cancellableContinuation) {

    this.theme = themeManager;
    this.listener = cancellableContinuation;
  }
}
