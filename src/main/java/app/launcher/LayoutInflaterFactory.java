package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The view factory that HostActivity installs on its LayoutInflater before super.onCreate. Once it
 * is set, AppCompat can no longer install its own, so every view is created through the
 * activity's AppCompat delegate (AppCompat widgets and theme attributes keep working).
 */
public final class LayoutInflaterFactory implements LayoutInflater.Factory2 {
    public static final Companion Companion = new Companion();

    public final AppCompatActivity activity;

    public LayoutInflaterFactory(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return activity.getDelegate().createView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    public static final class Companion {
    }
}
