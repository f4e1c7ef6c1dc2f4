/*
 * Carries one job's dashboard data and lets Android pass it between components as a Parcelable.
 * The protected constructor reads seven fields from a Parcel, and writeToParcel writes the same
 * seven in the same order. CREATOR hands that constructor to the framework. The getters return the
 * stored lists themselves, with no copy. areAllTasksCompleted works out the completion state for
 * IDashboard callers from the tasks list alone.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;

import java.util.List;

/**
 * The work of one job: its tasks, periodic tasks, logbook entries and, in simple mode, the
 * timer records. startRoomQRCode is the code of the room the job starts in.
 */
public class Dashboard implements Parcelable, IDashboard {
    private String jobId;
    private String startRoomQRCode;
    private List<String> startUnitSecondaryIdentifiers;
    private List<Task> tasks;
    private List<PeriodicTask> periodicTasks;
    private List<LogbookEntry> logbookEntries;
    private List<DashboardStatusRecord> simpleModeTimeLog;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Dashboard(Parcel in) {
        jobId = in.readString();
        startRoomQRCode = in.readString();
        startUnitSecondaryIdentifiers = in.createStringArrayList();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // tasks list stays null after a round trip.
        tasks = in.createTypedArrayList(Task.CREATOR);
        periodicTasks = in.createTypedArrayList(PeriodicTask.CREATOR);
        logbookEntries = in.createTypedArrayList(LogbookEntry.CREATOR);
        simpleModeTimeLog = in.createTypedArrayList(DashboardStatusRecord.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must follow the constructor's read order exactly, because a Parcel keeps
        // values only by position. Swapping two lines shifts every value read after them.
        dest.writeString(jobId);
        dest.writeString(startRoomQRCode);
        dest.writeStringList(startUnitSecondaryIdentifiers);
        dest.writeTypedList(tasks);
        dest.writeTypedList(periodicTasks);
        dest.writeTypedList(logbookEntries);
        dest.writeTypedList(simpleModeTimeLog);
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild a Dashboard, including one
     * stored inside a typed list.
     */
    public static final Creator<Dashboard> CREATOR = new Creator<Dashboard>() {
        @Override
        public Dashboard createFromParcel(Parcel in) {
            return new Dashboard(in);
        }

        @Override
        public Dashboard[] newArray(int size) {
            return new Dashboard[size];
        }
    };

    /**
     * True when there are no tasks or every task is completed.
     */
    @Override
    public boolean areAllTasksCompleted() {
        // A null tasks list skips the loop and returns true, and so does an empty list. With three
        // tasks where the second is unfinished, the loop returns false at the second task and
        // never checks the third.
        if (tasks != null) {
            for (Task task : tasks) {
                if (!task.isCompleted()) {
                    return false;
                }
            }
        }
        return true;
    }

    public String getJobId() {
        return jobId;
    }

    public String getStartRoomQRCode() {
        return startRoomQRCode;
    }

    public List<String> getStartUnitSecondaryIdentifiers() {
        return startUnitSecondaryIdentifiers;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public List<PeriodicTask> getPeriodicTasks() {
        return periodicTasks;
    }

    public List<LogbookEntry> getLogbookEntries() {
        return logbookEntries;
    }

    public List<DashboardStatusRecord> getSimpleModeTimeLog() {
        return simpleModeTimeLog;
    }
}
