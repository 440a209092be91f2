/*
 * Coroutine step that forwards a tap at a fixed point to the live wallpaper behind a host
 * activity. create copies the theme holder and point into a new instance and stores the activity
 * passed in. invoke then runs the body at once, which looks up the window token and sends the tap
 * command.
 */
package app.launcher;

import android.graphics.Point;
import android.os.IBinder;
import android.view.View;

import dralalio.launcher.theming.ThemeManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class SendWallpaperTapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThemeHolder themeHolder;
   public final Point point;
   /**
    * Set by create from its first argument; invokeSuspend casts it to HostActivity, so it must be
    * one.
    */
   public Object activity;

   public SendWallpaperTapContinuation(ThemeHolder themeHolder, Point point, Continuation continuation) {
      super(2, continuation);
      this.themeHolder = themeHolder;
      this.point = point;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      Unit kotlinUnit;
      HostActivity hostActivity = (HostActivity) activity;
      ResultKt.throwOnFailure(object);
      View decorView = hostActivity.getWindow().peekDecorView();
      IBinder windowToken = decorView != null ? decorView.getWindowToken() : null;
      // No command is sent until the decor view exists and is attached to a window, because
      // sendWallpaperCommand needs its token.
      if (windowToken != null) {
         // The handler must be a ThemeManager; any other type throws ClassCastException here.
         ThemeManager manager = (ThemeManager) (BroadcastHandler) themeHolder.handler;
         Point point = this.point;
         manager.wallpaperManager.sendWallpaperCommand(windowToken, "android.wallpaper.tap", point.x, point.y, 0, null);
      }
      kotlinUnit = Unit.INSTANCE;
      return kotlinUnit;
   }

   @Override
   public final Object invoke(Object hostActivity, Object continuation) {
      SendWallpaperTapContinuation completion = (SendWallpaperTapContinuation) create((HostActivity) hostActivity, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      completion.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object newHostActivity, Continuation continuation) {
      SendWallpaperTapContinuation completion = new SendWallpaperTapContinuation(themeHolder, point, continuation);
      completion.activity = newHostActivity;
      return completion;
   }
}
