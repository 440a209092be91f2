/*
 * Adapts a list of ItemModel entries held by a ListDiffer into RecyclerView rows. The differ
 * reports changes through an AdapterListUpdateCallback bound to this adapter, so list updates
 * become adapter notifications. Each row's view type comes from getItemKey and is inflated as its
 * layout, then the subclass's createViewHolder builds the holder, and bind, attach and recycle
 * events go to SimpleViewHolder.
 */
package app.launcher;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public abstract class ThemeListState extends RecyclerView.Adapter
{
    public final ListDiffer differ;
    public final ListDiffer items;

    public ThemeListState(Class<?> cls)
    {
        this(cls,CollectionsKt.emptyList());
    }

    public ThemeListState(Class<?> cls,List<ItemModel> list)
    {
        differ=new ListDiffer(cls,new AdapterListUpdateCallback(this));
        // Both fields hold the same differ, so either one reads the same list.
        items=differ;
        // An empty list skips submitList, leaving the differ as constructed.
        if(!list.isEmpty()) differ.submitList(list);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder animationItem)
    {
        ((SimpleViewHolder)animationItem).onRecycled();
    }

    public final void bindClickListener(SimpleViewHolder simpleViewHolder,View view,Function2 suspendFunction)
    {
        view.setOnClickListener(new ItemClick(simpleViewHolder,suspendFunction,this,4));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder animationItem)
    {
        ((SimpleViewHolder)animationItem).onAttached();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder animationItem)
    {
        SimpleViewHolder simpleViewHolder=(SimpleViewHolder)animationItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder animationItem,int i)
    {
        ((SimpleViewHolder)animationItem).bind(differ.get(i));
    }

    public abstract SimpleViewHolder createViewHolder(View view,int type);

    @Override
    public final int getItemViewType(int i)
    {
        return getItemKey((ItemModel)differ.get(i));
    }

    @Override
    public final int getItemCount()
    {
        return differ.size;
    }

    /**
     * The result becomes the view type, which onCreateViewHolder passes to inflate as a layout id,
     * so overrides must return a layout resource.
     */
    public int getItemKey(ItemModel listableContract)
    {
        return listableContract.getPriority();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup,int type)
    {
        LayoutInflater inflater;
        Context parentContext=getParentContext();
        // By default getParentContext returns null, so the parent's context supplies the inflater.
        if(parentContext==null)
        {
            inflater=LayoutInflater.from(viewGroup.getContext());
        }
        else
        {
            inflater=LayoutInflater.from(parentContext);
        }
        // attachToRoot is false because RecyclerView attaches row views itself.
        return createViewHolder(inflater.inflate(type,viewGroup,false),type);
    }

    public Context getParentContext()
    {
        return null;
    }
}
