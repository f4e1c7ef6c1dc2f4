// Part of the stand-in of the app's REST server (stubs/server): its in-memory state and the seed
// loader.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's data. Non-transient fields are read from seed.json; transient ones are
 * built at run time. Relative seed times (createdDaysAgo, minutesAgo) are turned into dates on load.
 */
class State {
    int tokenLifetimeSeconds = 3600;
    Map<String, String> images = new LinkedHashMap<>();
    List<Platform> platforms = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Location> locations = new ArrayList<>();
    List<UnitType> unitTypes = new ArrayList<>();
    List<Unit> units = new ArrayList<>();
    List<Job> jobs = new ArrayList<>();
    List<CleaningLevel> cleaningLevels = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    List<PeriodicTask> periodicTasks = new ArrayList<>();
    List<LogbookEntry> logbookEntries = new ArrayList<>();

    transient Map<String, Image> files = new HashMap<>();
    transient Map<String, List<Record>> timerLogs = new HashMap<>();
    transient Set<String> periodicDone = new HashSet<>();
    transient Map<String, Session> tokens = new HashMap<>();
    transient Map<String, String> refreshTokens = new HashMap<>();
    transient int nextId = 1;

    static class User {
        String id, email, firstName, lastName, displayName, pin;
        boolean admin;
    }

    static class Platform {
        String id, name, url, lastLoginDate;
        JsonElement logo;
    }

    static class Location {
        String id, name, startJobItem;
        boolean simpleMode;
    }

    static class UnitType {
        String id, name;
    }

    static class Unit {
        String id, locationId, name, unitTypeId, image;
        List<String> codes = new ArrayList<>();
    }

    static class Job {
        String id, name, locationId, startUnitId;
        List<String> units = new ArrayList<>();
        int createdDaysAgo;
        Date date;
    }

    static class CleaningLevel {
        String id, icon;
    }

    static class Action {
        String id, name, category, icon;
        boolean completed;
    }

    static class Task {
        String id, unitId, name, cleaningLevelId, image, status, message;
        Boolean wasClean;
        boolean completed;
        List<Action> actions = new ArrayList<>();
    }

    /** periodicUnit "Day" repeats daily, anything else weekly. */
    static class PeriodicTask {
        String id, jobId, name, periodicUnit, category, categoryImage, areaInfo, areaType, icon;

        boolean isDaily() {
            return "day".equalsIgnoreCase(periodicUnit);
        }
    }

    static class LogbookEntry {
        String id, locationId, unitId, message, image, createdBy;
        boolean completed;
        int minutesAgo;
        Date createdOn, date;
        List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        String id, text, postedBy;
        int minutesAgo;
        Date dateTime;
        List<String> images = new ArrayList<>();
    }

    static class Image {
        final String contentType;
        final byte[] data;

        Image(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    static class Record {
        final Date dateTime;
        final String status;

        Record(Date dateTime, String status) {
            this.dateTime = dateTime;
            this.status = status;
        }
    }

    static class Session {
        final String userId;
        final Instant expires;

        Session(String userId, Instant expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    static State load(String path) {
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + Paths.get(path).toAbsolutePath(), e);
        }
        State s = new Gson().fromJson(text, State.class);
        Instant now = Instant.now();
        for (Job job : s.jobs) {
            job.date = Date.from(now.minus(job.createdDaysAgo, ChronoUnit.DAYS));
        }
        for (LogbookEntry entry : s.logbookEntries) {
            entry.date = Date.from(now);
            entry.createdOn = Date.from(now.minus(entry.minutesAgo, ChronoUnit.MINUTES));
            for (Comment comment : entry.comments) {
                comment.dateTime = Date.from(now.minus(comment.minutesAgo, ChronoUnit.MINUTES));
            }
        }
        for (Map.Entry<String, String> image : s.images.entrySet()) {
            s.files.put(image.getKey(), decode(image.getValue(), null));
        }
        return s;
    }

    String newId(String prefix) {
        return prefix + "-n" + (nextId++);
    }

    /** Stores a file sent as base64, with or without a data: prefix; returns its id. */
    String storeFile(String content, String name) {
        if (content == null || content.isEmpty()) return null;
        String id = newId("image");
        files.put(id, decode(content, name));
        return id;
    }

    private static Image decode(String content, String name) {
        String type = "image/jpeg";
        String base64 = content;
        if (content.startsWith("data:") && content.contains(",")) {
            String head = content.substring(5, content.indexOf(','));
            if (!head.isEmpty()) type = head.split(";")[0];
            base64 = content.substring(content.indexOf(',') + 1);
        } else if (name != null && name.toLowerCase().contains("png")) {
            type = "image/png";
        }
        return new Image(type, Base64.getMimeDecoder().decode(base64));
    }

    User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    Location location(String id) {
        for (Location l : locations) if (l.id.equals(id)) return l;
        return null;
    }

    Unit unit(String id) {
        for (Unit u : units) if (u.id.equals(id)) return u;
        return null;
    }

    Unit unitByCode(String code) {
        for (Unit u : units) if (u.codes.contains(code)) return u;
        return null;
    }

    Job job(String id) {
        for (Job j : jobs) if (j.id.equals(id)) return j;
        return null;
    }

    Job jobOfUnit(String unitId) {
        for (Job j : jobs) if (j.units.contains(unitId)) return j;
        return null;
    }

    CleaningLevel cleaningLevel(String id) {
        for (CleaningLevel c : cleaningLevels) if (c.id.equals(id)) return c;
        return null;
    }

    Task taskOfUnit(String unitId) {
        for (Task t : tasks) if (unitId.equals(t.unitId)) return t;
        return null;
    }

    /** A task by its id, or by the code or id of its unit (a scanned room opens its task). */
    Task task(String key) {
        for (Task t : tasks) if (t.id.equals(key)) return t;
        Unit unit = unitByCode(key);
        if (unit == null) unit = unit(key);
        return unit == null ? null : taskOfUnit(unit.id);
    }

    PeriodicTask periodicTask(String id) {
        for (PeriodicTask p : periodicTasks) if (p.id.equals(id)) return p;
        return null;
    }

    LogbookEntry logbookEntry(String id) {
        for (LogbookEntry e : logbookEntries) if (e.id.equals(id)) return e;
        return null;
    }

    List<Record> timerLog(String jobId) {
        List<Record> log = timerLogs.get(jobId);
        if (log == null) {
            log = new ArrayList<>();
            timerLogs.put(jobId, log);
        }
        return log;
    }
}
