/*
 * Groups seven collaborators into one immutable holder: theme resolving, layout binding, icon
 * timestamps, broadcasts, item building, dispatching and icon loading. The constructor only stores
 * each argument in its matching final field.
 */
package app.launcher;

public final class ViewBindings {
   public final ThemeResolver themeResolver;
   public final LayoutBinder layoutBinder;
   public final IconTimestampSource iconTimestampSource;
   public final BroadcastHandler broadcastHandler;
   public final ItemBuilder itemBuilder;
   public final Dispatcher dispatcher;
   public final IconLoader iconLoader;

   public ViewBindings(ThemeResolver themeResolver, LayoutBinder layoutBinder, IconTimestampSource iconTimestampSource, BroadcastHandler broadcastHandler, ItemBuilder itemBuilder, Dispatcher dispatcher, IconLoader iconLoader) {
      this.themeResolver = themeResolver;
      this.layoutBinder = layoutBinder;
      this.iconTimestampSource = iconTimestampSource;
      this.broadcastHandler = broadcastHandler;
      this.itemBuilder = itemBuilder;
      this.dispatcher = dispatcher;
      this.iconLoader = iconLoader;
   }
}
