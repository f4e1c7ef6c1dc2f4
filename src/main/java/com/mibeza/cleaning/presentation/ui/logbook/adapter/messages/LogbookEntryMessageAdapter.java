/*
 * Feeds an entry's comments into rows, passing each row the same User given at construction so the
 * view holder can style that user's own comments differently.
 */
package com.mibeza.cleaning.presentation.ui.logbook.adapter.messages;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class LogbookEntryMessageAdapter extends BaseQuickAdapter<LogbookEntryMessage, LogbookEntryMessageViewHolder> {

    /**
     * Set once in the constructor and never changed.
     */
    private User user;

    public LogbookEntryMessageAdapter(User user) {
        super(R.layout.item_logbook_entry_message, new ArrayList<>());
        this.user = user;
    }

    @Override
    protected void convert(LogbookEntryMessageViewHolder helper, LogbookEntryMessage entry) {
        helper.bind(entry, user);
    }
}
