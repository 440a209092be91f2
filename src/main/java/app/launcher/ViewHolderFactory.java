/*
 * Builds the view holders for the custom icon dialog list, choosing the holder from the layout
 * resource id passed as the view type. It also hands out the supplied context provider as the
 * parent context.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class ViewHolderFactory extends TypeTokenBase {
   public final CoroutineScope viewFactory;
   public final AppIconSizeProvider iconSizeProvider;
   public final ContextProvider context;

   public ViewHolderFactory(ContextProvider context, CoroutineScope viewFactory, AppIconSizeProvider iconSizeProvider) {
      super(IntOrdered.class);
      this.viewFactory = viewFactory;
      this.iconSizeProvider = iconSizeProvider;
      this.context = context;
   }

   @Override
   public final SimpleViewHolder createViewHolder(View view, int type) {
      // The view type is the layout resource id. Any id other than the divider or item layout
      // throws `SwitchCaseException` and creates no holder.
      switch (type) {
         case R.layout.custom_icon_dialog_divider:
            return new BasicViewHolder(view, 5);
         case R.layout.custom_icon_dialog_item:
            // The item holder receives this factory itself, which gives it the factory's public
            // scope, icon size provider and context.
            return new CustomIconItemViewHolder(this, view);
         default:
            throw new SwitchCaseException(type);
      }
   }

   @Override
   public final Context getParentContext() {
      return this.context;
   }
}
