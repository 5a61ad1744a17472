/*
 * RecyclerView scroll listener created only through of(), which keeps the given IRecyclerView
 * through a weak reference so the listener does not keep it reachable. Both scroll callbacks are
 * overridden with empty bodies.
 */
package com.pribevan.commone.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.commone.i.IRecyclerView;
import com.pribevan.utils.Utils;

import java.lang.ref.WeakReference;

public class SimpleOnScrollListener extends RecyclerView.OnScrollListener
{
    private final WeakReference<IRecyclerView> recyclerRef;

    private SimpleOnScrollListener(WeakReference<IRecyclerView> recyclerRef)
    {
        this.recyclerRef = recyclerRef;
    }

    public static SimpleOnScrollListener of(IRecyclerView view)
    {
        return new SimpleOnScrollListener(Utils.toWeakReference(view));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
    }
}
