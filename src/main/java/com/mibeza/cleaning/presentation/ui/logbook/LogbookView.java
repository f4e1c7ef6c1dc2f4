/*
 * Callbacks a logbook screen implements so its LogbookPresenter can hand it entry lists, an
 * entry's messages, the current entry date, a newly posted comment, and changes to which entry is
 * shown or checked.
 */
package com.mibeza.cleaning.presentation.ui.logbook;

import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import java.util.List;

public interface LogbookView extends BaseView<LogbookPresenter> {

    void showLogbookEntries(List<LogbookEntry> logbookEntries);

    void showLogbookEntryMessages(List<LogbookEntryMessage> logbookEntryMessages);

    void showCurrentEntryDate(String date);

    void showNewComment(LogbookEntryMessage logbookEntryMessage);

    void showPreviousCreatedLogbookEntry(int position);

    void showEntryChecked(int index);
}
