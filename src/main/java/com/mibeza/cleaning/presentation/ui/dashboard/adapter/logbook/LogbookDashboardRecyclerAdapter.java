/*
 * Feeds logbook entries to the dashboard list and picks each row's bottom margin by looking one
 * entry ahead.
 */
package com.mibeza.cleaning.presentation.ui.dashboard.adapter.logbook;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class LogbookDashboardRecyclerAdapter extends BaseQuickAdapter<LogbookEntry, LogbookEntryDashboardViewHolder> {

    public LogbookDashboardRecyclerAdapter() {
        // Starts with an empty, mutable list; data is supplied to the adapter afterwards.
        super(R.layout.item_dashboard_logbook, new ArrayList<>());
    }

    /**
     * The bounds check keeps the last row at the normal margin because it has no successor.
     * Example: with data [open, done], row 0 binds with resize true and row 1 with false.
     */
    @Override
    protected void convert(LogbookEntryDashboardViewHolder helper, LogbookEntry item) {
        // Enlarge the margin of an uncompleted entry that is followed by a completed one
        if (helper.getAdapterPosition() + 1 < getData().size())
            helper.bind(item, !item.isCompleted() && getData().get(helper.getAdapterPosition() + 1).isCompleted());
        else helper.bind(item, false);
    }
}
