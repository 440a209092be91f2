/*
 * A web client that holds a context, settings and theme, and starts enabled. Each intercepted
 * request becomes an InterceptJob for its URL, wrapped in a FlowDelegate. Whether a URL load is
 * overridden depends only on whether the settings, cast to DisplayHost, report themselves
 * available.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ThemedWebClient extends BaseWebClient {
   public final Context context;
   public final Sensors settings;
   public final ThemeConfig theme;
   public boolean enabled;


   public ThemedWebClient(Context context, Sensors settings, ThemeConfig theme) {
      this.context = context;
      this.settings = settings;
      this.theme = theme;
      this.enabled = true;
   }

   @Override
   public final Transformer interceptRequest(String url, String extra) {
      InterceptJob job = new InterceptJob(this, url, (Continuation)null);
      return new FlowDelegate(job);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(String url) {
      return ((DisplayHost)this.settings).isAvailable();
   }
}
