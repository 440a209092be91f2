/*
 * List scroll listener that passes the list and its two stored views to ScrollSyncHelper.sync on
 * every scroll callback. Scroll-state changes are ignored.
 */
package app.launcher;

import android.view.View;
import android.widget.AbsListView;

public final class ViewScrollListener implements AbsListView.OnScrollListener {
  public final View primaryView;
  public final View secondaryView;

  public ViewScrollListener(View view, View view2) {
    this.primaryView = view;
    this.secondaryView = view2;
  }

  @Override
  public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    ScrollSyncHelper.sync(absListView, this.primaryView, this.secondaryView);
  }

  @Override
  public final void onScrollStateChanged(AbsListView absListView, int i) {
  }
}
