// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, 2.9.x API), which the package
// registries here do not serve. Only the members the app uses are written, from those callers:
// the app subclasses this class (TaskDiffCallback) and never runs a diff with it.
package com.chad.library.adapter.base.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Item comparison rules for a new list of T.
 */
public abstract class BaseQuickDiffCallback<T> {

    private final List<T> newList;

    public BaseQuickDiffCallback(@Nullable List<T> newList) {
        this.newList = newList;
    }

    protected abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    protected abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    @Nullable
    protected Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }
}
