// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, 2.9.x API), which the package
// registries here do not serve. Only the members the app calls are written, from those callers.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseQuickAdapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private BaseQuickAdapter adapter;

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * Clicks on the child view go to the adapter's item-child click listener with this row's
     * position.
     */
    public void addOnClickListener(@IdRes int viewId) {
        View view = itemView.findViewById(viewId);
        if (view == null) {
            return;
        }
        if (!view.isClickable()) {
            view.setClickable(true);
        }
        view.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.onItemChildClick(v, getAdapterPosition());
            }
        });
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }
}
