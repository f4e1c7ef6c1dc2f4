package com.mibeza.cleaning.presentation.ui.logbook.adapter.entries;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists logbook entries. Only the first entry of each day shows the day and month.
 */
public class LogbookEntriesRecyclerAdapter extends BaseQuickAdapter<LogbookEntry, LogbookEntryViewHolder> {

    //Map from the year and day of year to the first entry of that day, the one that shows the date
    private Map<Integer, LogbookEntry> mapDayFirst = new LinkedHashMap<>();

    public LogbookEntriesRecyclerAdapter() {
        super(R.layout.item_logbook_entry, new ArrayList<>());
    }

    @Override
    public void setNewData(List<LogbookEntry> logbookEntries) {
        // The map is rebuilt right after the data is swapped. Binding happens on a later layout
        // pass, so convert always sees the map for the new list.
        super.setNewData(logbookEntries);

        setMapDayFirst(logbookEntries);
    }

    //Map the first entry for every day
    private void setMapDayFirst(List<LogbookEntry> logbookEntries) {

        // Cleared so that days from the previous list cannot mark entries in this one.
        mapDayFirst.clear();

        // "First" means first in list order, so list order decides which entry carries the date.
        // For example, with A then B on the same day, A shows the date even if B is earlier.
        for (LogbookEntry entry : logbookEntries) {

            //Get the year and day of year for every entry
            Calendar c = Calendar.getInstance();
            c.setTime(entry.getDate());
            int day = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);

            // If there no such  a date, add it to map
            if (!mapDayFirst.containsKey(day))
                mapDayFirst.put(day, entry);

            //If it is already in map skip it, we need the first  for every day
        }
    }

    @Override
    protected void convert(LogbookEntryViewHolder helper, LogbookEntry entry) {

        // Uses the same default-zone Calendar as setMapDayFirst, so both compute the same day key.
        Calendar c = Calendar.getInstance();
        c.setTime(entry.getDate());

        int day = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
        // The match is by id, not by reference. Two entries with equal ids on one day would both
        // show the date.
        if (mapDayFirst.containsKey(day) && mapDayFirst.get(day).getId().equals(entry.getId())) {
            //It is the first entry created with that specific date, we should show the date
            helper.bind(entry, true);
        } else {
            //Entry is not the first one with that specific date, we do not show the date
            helper.bind(entry, false);
        }

        // Taps on either icon go to the adapter's item-child click listener, not to the row click.
        helper.addOnClickListener(R.id.img_checkmark);
        helper.addOnClickListener(R.id.img_first);
    }
}
