/*
 * Feeds the purchase screen's RecyclerView from an ObservableItemList. Each item's view type is a
 * layout resource id: onCreateViewHolder inflates that layout and picks the holder class for it,
 * and onBindViewHolder passes the item at that position to the holder's bind. Three fields point
 * at one ReviewList built with this adapter.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The purchase screen's list (LockedPurchaseView): the view type of each item is its layout id.
 * The reviews tile shows the nested reviews list; FAQ rows expand one at a time.
 */
public final class RatingAdapter extends RecyclerView.Adapter {
    public final HostActivity host;
    public final Context context;
    public final CoroutineScope scope;
    public final CoroutineScope coroutineContext;
    public final RecyclerView recyclerView;
    public final CacheConfig clock;
    public final AnimatorSpec expandAnimator;
    public final ObservableItemList items;
    public final ReviewList reviews;
    public final ReviewList reviewsAdapter;
    public final ReviewList adapter;

    public RatingAdapter(HostActivity host, CoroutineScope scope, RecyclerView recyclerView, CacheConfig clock, AnimatorSpec expandAnimator) {
        this.host = host;
        // The host activity is also the Context that onCreateViewHolder inflates with.
        this.context = host;
        this.scope = scope;
        this.coroutineContext = scope;
        this.recyclerView = recyclerView;
        this.clock = clock;
        this.expandAnimator = expandAnimator;
        this.items = new ObservableItemList(this);
        this.reviews = new ReviewList(this);
        // reviewsAdapter and adapter are the same ReviewList object as reviews, not separate
        // lists.
        this.reviewsAdapter = this.reviews;
        this.adapter = this.reviews;
    }

    /**
     * Delegates to the observable list, which also backs getItemCount and getItemViewType.
     */
    public final void submitList(List list) {
        this.items.submitList(list);
    }

    // A click on the view calls onClick with the holder and the view.
    public final void register(RecyclerView.ViewHolder holder, View view, Function2 onClick) {
        view.setOnClickListener(v -> onClick.invoke(holder, v));
    }

    @Override
    public final int getItemCount() {
        return this.items.size;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item must be a ListItem3. Its view type is used directly as the layout id that
        // onCreateViewHolder inflates.
        return ((ListItem3) this.items.get(position)).getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflated before the switch because type is itself the layout id. Passing attachToRoot
        // false leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(type, parent, false);
        switch (type) {
            case R.layout.purchase_tile_footer:
                return new TextViewHolder4(this, view);
            case R.layout.purchase_tile_reviews_container:
                return new WidgetStackViewHolder(this, view);
            default:
                // Any layout other than the footer and the reviews container throws
                // SwitchCaseException, so a new item layout needs its own case here.
                throw new SwitchCaseException(type);
        }
    }

    /**
     * Holders must be ViewHolderBase and items Prioritized; any other pairing fails with
     * ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderBase) holder).bind((Prioritized) this.items.get(position));
    }
}
