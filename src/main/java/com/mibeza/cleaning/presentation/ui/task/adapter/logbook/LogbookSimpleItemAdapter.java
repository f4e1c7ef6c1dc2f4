/*
 * Binds a list of LogbookEntry items into rows inflated from item_logbook_simple. Filling each row
 * is left to LogbookSimpleItemViewHolder.bind, which the BaseQuickAdapter convert hook calls per
 * item.
 */
package com.mibeza.cleaning.presentation.ui.task.adapter.logbook;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LogbookSimpleItemAdapter extends BaseQuickAdapter<LogbookEntry, LogbookSimpleItemViewHolder> {

    public LogbookSimpleItemAdapter(List<LogbookEntry> data) {
        super(R.layout.item_logbook_simple, data);
    }


    @Override
    protected void convert(LogbookSimpleItemViewHolder helper, LogbookEntry item) {
        helper.bind(item);
    }


}
