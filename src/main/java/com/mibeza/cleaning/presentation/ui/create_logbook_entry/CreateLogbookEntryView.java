/*
 * Callbacks the presenter uses to drive the logbook entry screen: show the formatted date, the
 * room list and the chosen room, hand on the created entry, and report a missing room or message.
 */
package com.mibeza.cleaning.presentation.ui.create_logbook_entry;

import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import java.util.List;

interface CreateLogbookEntryView extends BaseView<CreateLogbookEntryPresenter> {
    void showDate(String date);

    void showRooms(List<Location> rooms);

    void showRoom(String room);

    void onLogbookEntryCreated(LogbookEntry logbookEntry);

    void showRoomError();

    void showMessageError();
}
