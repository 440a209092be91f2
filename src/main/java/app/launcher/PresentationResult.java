package app.launcher;

import java.util.ArrayList;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The bottom sheet that TitledListPresenter.resolve shows: the title and the item rows its
 * configure action built, in a recycler list.
 */
public final class PresentationResult extends RecyclerSheet {
    public final PresenterHost presenterHost;
    public final PresentedState sourceState;
    /** The sheet's options as it was asked for; its colors give the row icons' brush. */
    public final PresentedState options;
    public final HeaderAdapter adapter;
    /** Set once a selection has closed the sheet, so later selections are ignored. */
    public boolean started;

    public PresentationResult(ActivityContext key, TitledListPresenter owner, PresenterHost presenterHost, PresentedState state) {
        super(key, owner, presenterHost.services, state.title, false, false);
        this.presenterHost = presenterHost;
        this.sourceState = state;
        this.options = state;
        adapter = new HeaderAdapter(state.items, new ActionLambda3(18, this), new SwitchSupplier(this, 1),
                AndroidKoinScopeExtKt.getKoinScope(context), scope, presenterHost.marker, presenterHost.services.feedback);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs the presenter's configure action again and shows the rows it builds now.
     */
    public void refresh() {
        TitledListPresenter presenter = (TitledListPresenter) owner;
        SupportDialogState builder = new SupportDialogState(presenter, context, presenterHost.services.feedback);
        presenter.listener.invoke(builder);
        ArrayList items = sourceState.items;
        items.clear();
        items.addAll(builder.buttons);
        adapter.notifyDataSetChanged();
    }

    public void finish() {
        dismiss();
    }
}
