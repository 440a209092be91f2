package app.launcher;

import dralalio.launcher.themes.ThemesActivity;

public final class ThemesContinuation extends ChildHandle {
    public final ThemesActivity this$0;
    public int label;
    public ResourceCloser L$1;
    public Integer L$2;
    public Cancellation result;
    public Object result2;

    public ThemesContinuation(ThemesActivity themesActivity, ChildHandle continuationImpl) {
        super(continuationImpl);
        this.this$0 = themesActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        ThemesCompanion companion = ThemesActivity.Companion;
        return this.this$0.loadWallpaperImage(null, this);
    }
}
