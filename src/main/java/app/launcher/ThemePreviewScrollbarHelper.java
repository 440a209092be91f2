/*
 * Drives a scrollbar drawn by a ThemePreviewScrollbarView, taking its layout inputs from a search
 * context that must be a ToolbarConfig. Each width change, including the one the constructor
 * makes, runs refreshScrollbar. When there are items, that method recomputes layout and track,
 * fills the thumb cache if it is empty, sets thumb and track length from the anchor view and
 * notifies listeners. It always invalidates the view. Touch events are not handled, and the offset
 * is always zero.
 */
package app.launcher;

import android.view.MotionEvent;
import androidx.core.graphics.Insets;

import dralalio.launcher.themes.ThemePreviewScrollbarView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ThemePreviewScrollbarHelper extends ScrollbarBase {
   public final ThemePreviewScrollbarView view;
   public final SearchContext searchContext;
   public boolean enabled;
   /**
    * Typed as Object but read as a List and a Collection, so it must hold a List.
    */
   public Object items;

   public ThemePreviewScrollbarHelper(ThemePreviewScrollbarView view, SearchContext searchContext) {
      super(view.getContext());
      this.view = view;
      this.searchContext = searchContext;
      // Starts empty, so the refresh triggered by the constructor only invalidates the view.
      this.items = CollectionsKt.emptyList();
      this.scale = 1.0F;
      int initialWidth = view.getWidth();
      this.setWidth(initialWidth);
      view.setScrollbar(this);
   }

   @Override
   public final int getHeight() {
      return this.view.getHeight();
   }

   @Override
   public final List getItems() {
      return (List)this.items;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final float getOffset(float position) {
      return 0.0F;
   }

   @Override
   public final Insets getPaddingSpec() {
      // Casts the search context to ToolbarConfig; any other type throws ClassCastException.
      return ((ToolbarConfig)this.searchContext).paddingSpec;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return false;
   }

   public final void refreshScrollbar() {
      if (!((Collection)this.items).isEmpty()) {
         this.updateLayout();
         this.prepareTrack();
         ScrollbarThumb thumb = this.thumbHelper;
         // Builds thumb data only while its cache is empty, so later refreshes reuse what was
         // already built.
         if (((HashMap)thumb.cache).isEmpty() && !((Collection)this.items).isEmpty()) {
            thumb.update((List)this.items, this.trackBounds);
         }

         this.thumbLength = this.computeLength(((ToolbarConfig)this.searchContext).anchorView);
         // The track is given the same length as the thumb.
         this.trackLength = this.thumbLength;
         this.notifyChanged();
      }

      this.view.invalidate();
   }

   @Override
   public final void setWidth(int width) {
      // Each width change triggers a full refresh and a redraw.
      this.width = width;
      this.refreshScrollbar();
   }
}
