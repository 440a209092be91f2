/*
 * View holder for a stacked widget list with faded left and right edges. The constructor
 * configures the RecyclerView once: fading edges, snapping, adapter, stack layout manager and
 * scroll listener. bind and unbind work as a pair: bind registers scrollListener and launches a
 * coroutine whose Job it keeps in updateJob, and unbind cancels that job and removes the same
 * listener instance.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.FadingEdgeLayout;
import dralalio.launcher.widget.stack.WidgetStackLayoutManager;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WidgetStackViewHolder extends ViewHolderBase {
  public Job updateJob;
  public final RecyclerView recyclerView;
  public final LayoutManager layoutManager;
  public final ThemesScrollListener scrollListener;
  public final RatingAdapter host;

  public WidgetStackViewHolder(RatingAdapter ValidatingSection, View view) {
    super(view);
    this.host = ValidatingSection;

    this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

    // The item view itself must be a FadingEdgeLayout, or this cast throws.
    FadingEdgeLayout layout = (FadingEdgeLayout) view;
    // This is 8 dp converted to pixels and truncated; at density 2.75 it gives 22 px. Only the
    // left and right edges get it.
    int fadeSize = (int) (8 * ValidatingSection.context.getResources().getDisplayMetrics().density);
    layout.setDirectionalFadingEdge(FadingEdge.TOP, 0);
    layout.setDirectionalFadingEdge(FadingEdge.BOTTOM, 0);
    layout.setDirectionalFadingEdge(FadingEdge.LEFT, fadeSize);
    layout.setDirectionalFadingEdge(FadingEdge.RIGHT, fadeSize);
    layout.invalidate();
    new SnapHelperHolder().attachToRecyclerView(this.recyclerView);

    // Btv0IIXzJIqNIrReYt(0) reaches only the manager installed at that moment, so the same call is
    // repeated after setLayoutManager below.
    if (CoroutineLauncher.enabled) {
      LayoutManager layoutManager = this.recyclerView.getLayoutManager();
      if (layoutManager != null) {
        layoutManager.Btv0IIXzJIqNIrReYt(0);
      }
    }

    this.recyclerView.setAdapter(ValidatingSection.adapter);
    this.recyclerView.setHasFixedSize(true);

    WidgetStackCompanion widgetStack = WidgetStackLayoutManager.Companion;
    Context context = this.recyclerView.getContext();
    // The returned layout supplies two managers: recyclerLayoutManager goes on the RecyclerView,
    // and layoutManager is kept so unbind can cast it to StackLayoutManager and read its scroll
    // offset.
    StackLayout stackLayout = WidgetStackCompanion.createLayout(context, .3f);
    this.recyclerView.setLayoutManager(stackLayout.recyclerLayoutManager);
    this.layoutManager = stackLayout.layoutManager;

    this.recyclerView.setItemAnimator(null);
    if (CoroutineLauncher.enabled) {
      LayoutManager layoutManager = this.recyclerView.getLayoutManager();
      if (layoutManager != null) {
        layoutManager.Btv0IIXzJIqNIrReYt(0);
      }
    }
    // One listener instance is built here and reused across every bind and unbind.
    this.scrollListener = new ThemesScrollListener(0, this, ValidatingSection);

  }

  @Override public final void bind(Prioritized prioritized) {
    // The bound item must be a ReviewsTileSpec, or this cast throws.
    ReviewsTileSpec userRatingEntry = (ReviewsTileSpec) prioritized;

    // The listener handed to xC80nHLrqEtEKXe1q is the same instance that unbind removes from
    // uuVilFmAZevZTg9XW40F.
    this.recyclerView.xC80nHLrqEtEKXe1q(this.scrollListener);
    // BindCoroutine runs in the host's coroutineContext with default start, and its Job is kept so
    // unbind can cancel it.
    this.updateJob = BuildersKt.launch(this.host.coroutineContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindCoroutine(this, null));
  }

  @Override public final void unbind() {
    Job updateJob = this.updateJob;
    // updateJob is null if unbind runs before any bind.
    if (updateJob != null) {
      updateJob.cancel(null);
    }
    this.recyclerView.OmbLf4rehvajL43itm();

    StackLayoutManager stackLayoutManager = (StackLayoutManager) this.layoutManager;
    // The stack layout's current scroll offset is passed to YH6fKAnnMu5K3TtPRhldRwcCWwh1; this
    // cast relies on createLayout having supplied a StackLayoutManager.
    this.recyclerView.YH6fKAnnMu5K3TtPRhldRwcCWwh1(stackLayoutManager.getScrollOffset());

    ArrayList arrayList = this.recyclerView.uuVilFmAZevZTg9XW40F;
    // When the listener list is null, nothing is removed.
    if (arrayList != null) {
      arrayList.remove(this.scrollListener);
    }
  }
}
