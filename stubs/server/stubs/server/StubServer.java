// Stand-in of the app's REST server (the real one can't be had here), for local runs and tests:
// state in memory, seeded from stubs/server/seed.json. See README.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in of the app's REST server, for local runs and tests.
 * Serves the endpoints of the app's Retrofit services from an in-memory state seeded from
 * seed.json (system property stub.seed, default stubs/server/seed.json). Listens on 127.0.0.1.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final HttpServer http;
    private final String seedPath;
    private State state;
    /** http://host:port/ of the request being answered, for image URLs. */
    private String base;

    private StubServer(int port) throws IOException {
        seedPath = System.getProperty("stub.seed", "stubs/server/seed.json");
        state = State.load(seedPath);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Stub server on http://127.0.0.1:" + port + "/");
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed; signed-in sessions are dropped too. */
    public synchronized void reset() {
        state = State.load(seedPath);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange);
            synchronized (this) {
                base = req.base;
                reply = route(req);
            }
        } catch (BadRequest | NumberFormatException e) {
            reply = error(400, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, e.toString());
        }
        byte[] bytes = reply.bytes != null ? reply.bytes
                : reply.json != null ? GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8) : null;
        if (bytes == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply route(Req r) {
        // calls without token (AuthService, user check and PIN setup, images)
        if (r.is("GET", "images/*")) return image(r.arg(0));
        if (r.is("POST", "auth/token")) return signIn(r);
        if (r.is("GET", "auth/platforms")) return platforms(r);
        if (r.is("POST", "user/refresh")) return refresh(r);
        if (r.is("GET", "user/check/*")) return userCheck(r.arg(0));
        if (r.is("POST", "user/setpassword")) return setPassword(r);

        State.User me = signedInUser(r);
        if (me == null) return error(401, "Not signed in or token expired");
        if (r.is("GET", "me")) return ok(userJson(me));

        if (r.is("POST", "mibeza/dashboard")) return dashboard(r);
        if (r.is("GET", "mibeza/dashboard/*/timerlogs")) return timerLogs(r);
        if (r.is("POST", "mibeza/dashboard/*/status")) return changeJobStatus(r);

        if (r.is("GET", "mibeza/tasks/*")) return withTask(r, null);
        if (r.is("PATCH", "mibeza/tasks/*/actions")) return withTask(r, "actions");
        if (r.is("PATCH", "mibeza/tasks/*")) return withTask(r, "finish");
        if (r.is("PUT", "mibeza/tasks/*/status")) return withTask(r, "status");

        if (r.is("GET", "locations")) return ok(list(state.locations, l -> obj("id", l.id, "name", l.name)));
        if (r.is("GET", "locations/unitsflattened")) return units(r.query("locationId"));
        if (r.is("GET", "locations/units/types")) return ok(list(state.unitTypes, t -> obj("id", t.id, "name", t.name)));
        if (r.is("GET", "locations/*/units")) return units(r.arg(0));
        if (r.is("POST", "locations/*/units")) return createUnit(r);
        if (r.is("PATCH", "locations/*/units/*")) return editUnit(r);
        if (r.is("DELETE", "locations/*/units/*")) return deleteUnit(r);
        if (r.is("POST", "locations/*/units/*/codes")) return addCode(r);
        if (r.is("GET", "scans/*")) return scan(r);

        if (r.is("GET", "mibeza/settings/*")) return settings(r, false);
        if (r.is("PUT", "mibeza/settings/*")) return settings(r, true);
        if (r.is("DELETE", "mibeza/resetdemo")) return resetDemo();

        if (r.is("GET", "mibeza/jobs")) return jobs(r);
        if (r.is("POST", "mibeza/jobs")) return createJob(r);
        if (r.is("GET", "mibeza/jobs/*")) return withJob(r, null);
        if (r.is("PATCH", "mibeza/jobs/*")) return withJob(r, "edit");
        if (r.is("DELETE", "mibeza/jobs/*")) return withJob(r, "delete");
        if (r.is("PATCH", "mibeza/jobs/*/units")) return withJob(r, "addUnit");

        if (r.is("GET", "mibeza/logbooks")) return logbookEntries(r);
        if (r.is("POST", "mibeza/logbooks")) return createLogbookEntry(r, me);
        if (r.is("GET", "mibeza/logbooks/*")) return withLogbookEntry(r, me, null);
        if (r.is("PATCH", "mibeza/logbooks/*")) return withLogbookEntry(r, me, "patch");
        if (r.is("POST", "mibeza/*/comments")) return withLogbookEntry(r, me, "comment");

        if (r.is("GET", "mibeza/periodictasks")) return periodicTasks(r);
        if (r.is("POST", "mibeza/periodictasks/*/completed")) return completePeriodicTask(r.arg(0));

        return error(404, "No endpoint " + r.method + " /" + String.join("/", r.segments));
    }

    // ---- auth and users

    private Reply signIn(Req r) {
        JsonObject body = r.body();
        State.User user = state.userByEmail(nz(str(body, "username")));
        if (user == null || user.pin == null || !user.pin.equals(str(body, "password"))) {
            return error(401, "Wrong e-mail or PIN");
        }
        JsonObject data = tokenJson(user);
        data.add("platforms", platformsJson());
        data.addProperty("termsAccepted", true);
        return ok(data);
    }

    private Reply platforms(Req r) {
        return signedInUser(r) == null ? error(401, "Not signed in or token expired") : ok(platformsJson());
    }

    private Reply refresh(Req r) {
        String userId = state.refreshTokens.get(nz(str(r.body(), "refreshToken")));
        State.User user = userId == null ? null : state.user(userId);
        if (user == null) return error(401, "Unknown refresh token");
        return ok(obj("token", tokenJson(user), "platforms", platformsJson(), "termsAccepted", true));
    }

    private JsonObject tokenJson(State.User user) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        Instant expires = Instant.now().plusSeconds(state.tokenLifetimeSeconds);
        state.tokens.put(token, new State.Session(user.id, expires));
        state.refreshTokens.put(refreshToken, user.id);
        return obj("token", token, "refreshToken", refreshToken,
                "expirationTime", state.tokenLifetimeSeconds, "expiresAt", ISO.format(expires));
    }

    private JsonArray platformsJson() {
        return list(state.platforms, p -> obj("id", p.id, "name", p.name, "url", p.url,
                "lastLoginDate", p.lastLoginDate, "logo", p.logo));
    }

    /** The user of the Bearer token, or null for a missing, unknown or expired token. */
    private State.User signedInUser(Req r) {
        List<String> values = r.exchange.getRequestHeaders().get("Authorization");
        if (values == null) return null;
        for (String value : values) {
            State.Session session = state.tokens.get(value.replaceFirst("^Bearer ", "").trim());
            if (session != null && session.expires.isAfter(Instant.now())) return state.user(session.userId);
        }
        return null;
    }

    private Reply userCheck(String email) {
        State.User user = state.userByEmail(email);
        if (user == null) return error(404, "Unknown e-mail address");
        return ok(obj("firstName", user.firstName, "hasPassword", user.pin != null));
    }

    private Reply setPassword(Req r) {
        JsonObject body = r.body();
        State.User user = state.userByEmail(nz(str(body, "username")));
        if (user == null) return error(404, "Unknown e-mail address");
        String pin = str(body, "password");
        if (pin == null || pin.isEmpty()) return error(400, "PIN missing");
        user.pin = pin;
        return noContent();
    }

    private JsonObject userJson(State.User u) {
        String name = u.displayName != null ? u.displayName : (nz(u.firstName) + " " + nz(u.lastName)).trim();
        return obj("id", u.id, "displayName", name,
                "roles", u.admin ? Collections.singletonList("cantorclinadmin") : Collections.emptyList());
    }

    // ---- dashboard and job timer

    /**
     * id is a room (code or unit id of a job's start room) or a job id; jobId a job id. A room that
     * is not a start room gives 404, a job stopped today 406. A start-room scan once all tasks
     * are completed records "stop", which finishes the job for today.
     */
    private Reply dashboard(Req r) {
        JsonObject body = r.body();
        String id = str(body, "id"), jobId = str(body, "jobId"), locationId = str(body, "locationId");
        State.Job job = null;
        if (jobId != null && !jobId.isEmpty()) {
            job = state.job(jobId);
            if (job == null) return error(404, "Job not found");
        }
        boolean roomScan = false;
        if (id != null && !id.isEmpty() && (job == null || !job.id.equals(id))) {
            State.Job byId = job == null ? state.job(id) : null;
            if (byId != null) {
                job = byId;
            } else {
                State.Unit room = state.unitByCode(id);
                if (room == null) room = state.unit(id);
                State.Job started = null;
                for (State.Job j : state.jobs) {
                    if (room != null && room.id.equals(j.startUnitId) && (job == null || job == j)
                            && (locationId == null || locationId.equals(j.locationId))) started = j;
                }
                if (started == null) return error(404, "This is not the starting room of the job");
                job = started;
                roomScan = true;
            }
        }
        if (job == null) return error(404, "No job selected");
        if (hasStatusToday(job, "stop")) return error(406, "The job is already finished today");
        if (roomScan && allTasksCompleted(job)) state.timerLog(job.id).add(new State.Record(new Date(), "stop"));

        State.Unit start = job.startUnitId == null ? null : state.unit(job.startUnitId);
        JsonArray tasks = new JsonArray();
        for (State.Task t : jobTasks(job)) tasks.add(taskJson(t));
        JsonArray periodic = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (JsonElement category : periodicCategories(job.id, true, today)) {
            periodic.addAll(category.getAsJsonObject().getAsJsonArray("tasks"));
        }
        for (JsonElement category : periodicCategories(job.id, false, today)) {
            periodic.addAll(category.getAsJsonObject().getAsJsonArray("tasks"));
        }
        JsonArray entries = new JsonArray();
        for (State.LogbookEntry e : state.logbookEntries) {
            if (e.locationId.equals(job.locationId) && (e.unitId == null || job.units.contains(e.unitId))
                    && inThisWeek(e.date)) entries.add(logbookJson(e));
        }
        return ok(obj("jobId", job.id,
                "startRoomQRCode", start == null || start.codes.isEmpty() ? null : start.codes.get(0),
                "startUnitSecondaryIdentifiers", start == null ? Collections.emptyList() : start.codes,
                "tasks", tasks, "periodicTasks", periodic, "logbookEntries", entries,
                "simpleModeTimeLog", list(todaysRecords(job), this::recordJson)));
    }

    /** The tasks of the job's rooms, the start room left out. */
    private List<State.Task> jobTasks(State.Job job) {
        List<State.Task> tasks = new ArrayList<>();
        for (String unitId : job.units) {
            if (unitId.equals(job.startUnitId)) continue;
            State.Task task = state.taskOfUnit(unitId);
            if (task != null) tasks.add(task);
        }
        return tasks;
    }

    private boolean allTasksCompleted(State.Job job) {
        List<State.Task> tasks = jobTasks(job);
        for (State.Task t : tasks) if (!t.completed) return false;
        return !tasks.isEmpty();
    }

    private List<State.Record> todaysRecords(State.Job job) {
        List<State.Record> records = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (State.Record rec : state.timerLog(job.id)) {
            if (rec.dateTime.toInstant().atZone(ZoneOffset.UTC).toLocalDate().equals(today)) records.add(rec);
        }
        return records;
    }

    private boolean hasStatusToday(State.Job job, String status) {
        for (State.Record rec : todaysRecords(job)) if (rec.status.equals(status)) return true;
        return false;
    }

    private JsonObject recordJson(State.Record rec) {
        return obj("dateTime", rec.dateTime, "status", rec.status);
    }

    private Reply timerLogs(Req r) {
        State.Job job = state.job(r.arg(0));
        if (job == null) return error(404, "Job not found");
        Instant from = parseTime(r.query("start")), to = parseTime(r.query("end"));
        Map<LocalDate, JsonArray> days = new LinkedHashMap<>();
        for (State.Record rec : state.timerLog(job.id)) {
            Instant at = rec.dateTime.toInstant();
            if ((from != null && at.isBefore(from)) || (to != null && at.isAfter(to))) continue;
            LocalDate day = at.atZone(ZoneOffset.UTC).toLocalDate();
            if (!days.containsKey(day)) days.put(day, new JsonArray());
            days.get(day).add(recordJson(rec));
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> day : days.entrySet()) {
            data.add(obj("date", dayStart(day.getKey()), "records", day.getValue()));
        }
        return ok(data);
    }

    private Reply changeJobStatus(Req r) {
        State.Job job = state.job(r.arg(0));
        if (job == null) return error(404, "Job not found");
        String status = str(r.body(), "status");
        if (!Arrays.asList("start", "pause", "stop").contains(status)) return error(400, "Unknown status " + status);
        state.timerLog(job.id).add(new State.Record(new Date(), status));
        return ok(obj("date", dayStart(LocalDate.now(ZoneOffset.UTC)),
                "records", list(todaysRecords(job), this::recordJson)));
    }

    // ---- tasks

    private Reply withTask(Req r, String change) {
        State.Task task = state.task(r.arg(0));
        if (task == null) return error(404, "Task not found");
        JsonObject body = change == null ? null : r.body();
        if ("actions".equals(change)) {
            JsonObject actions = body.getAsJsonObject("actions");
            if (actions == null) throw new BadRequest("actions missing");
            for (Map.Entry<String, JsonElement> entry : actions.entrySet()) {
                State.Action action = null;
                for (State.Action a : task.actions) if (a.id.equals(entry.getKey())) action = a;
                if (action == null) return error(404, "Action not found: " + entry.getKey());
                action.completed = bool(entry.getValue());
            }
        } else if ("finish".equals(change)) {
            task.completed = bool(body.get("completed"));
            task.wasClean = bool(body.get("wasClean"));
            task.message = str(body, "message");
        } else if ("status".equals(change)) {
            String status = str(body, "status");
            if (!Arrays.asList("notStarted", "started", "paused", "completed").contains(status)) {
                return error(400, "Unknown status " + status);
            }
            task.status = status;
            if (status.equals("completed")) task.completed = true;
            return ok(obj("id", task.id, "status", task.status, "completed", task.completed));
        }
        return ok(taskJson(task));
    }

    private JsonObject taskJson(State.Task t) {
        State.Unit unit = t.unitId == null ? null : state.unit(t.unitId);
        State.CleaningLevel level = t.cleaningLevelId == null ? null : state.cleaningLevel(t.cleaningLevelId);
        JsonArray entries = new JsonArray();
        for (State.LogbookEntry e : state.logbookEntries) {
            if (t.unitId != null && t.unitId.equals(e.unitId) && inThisWeek(e.date)) entries.add(logbookJson(e));
        }
        return obj("id", t.id, "name", t.name != null ? t.name : unit == null ? null : unit.name,
                "completed", t.completed,
                "image", imageItem(t.image != null ? t.image : unit == null ? null : unit.image),
                "cleaningLevel", level == null ? null
                        : obj("icon", imageItem(level.icon)),
                "actions", list(t.actions, a -> obj("id", a.id, "name", a.name, "completed", a.completed,
                        "category", a.category, "icon", imageItem(a.icon))),
                "logbookEntries", entries);
    }

    // ---- locations, units, scans

    private Reply units(String locationId) {
        if (locationId != null && state.location(locationId) == null) return error(404, "Location not found");
        JsonArray data = new JsonArray();
        for (State.Unit u : state.units) {
            if (locationId == null || locationId.equals(u.locationId)) data.add(unitJson(u));
        }
        return ok(data);
    }

    private JsonObject unitJson(State.Unit u) {
        return obj("id", u.id, "name", u.name, "codes", u.codes, "locationId", u.locationId);
    }

    private Reply createUnit(Req r) {
        State.Location location = state.location(r.arg(0));
        if (location == null) return error(404, "Location not found");
        JsonObject body = r.body();
        String code = str(body, "secondaryId");
        if (code != null && !code.isEmpty() && state.unitByCode(code) != null) {
            return error(409, "Code " + code + " is already assigned to another unit");
        }
        State.Unit unit = new State.Unit();
        unit.id = state.newId("unit");
        unit.locationId = location.id;
        unit.name = str(body, "name");
        unit.unitTypeId = str(body, "unitTypeId");
        unit.image = storeFile(body.get("image"));
        if (code != null && !code.isEmpty()) unit.codes.add(code);
        state.units.add(unit);
        return ok(unitJson(unit));
    }

    private Reply editUnit(Req r) {
        State.Unit unit = state.unit(r.arg(1));
        if (unit == null) return error(404, "Unit not found");
        JsonObject body = r.body();
        if (str(body, "name") != null) unit.name = str(body, "name");
        if (str(body, "unitTypeId") != null) unit.unitTypeId = str(body, "unitTypeId");
        String image = storeFile(body.get("image"));
        if (image != null) unit.image = image;
        return ok(unitJson(unit));
    }

    /** Deletes the unit (with its task) and answers with the job it belonged to. */
    private Reply deleteUnit(Req r) {
        State.Unit unit = state.unit(r.arg(1));
        if (unit == null) return error(404, "Unit not found");
        State.Job job = state.jobOfUnit(unit.id);
        if (job == null) return error(404, "The unit is not part of a job");
        state.units.remove(unit);
        for (State.Job j : state.jobs) {
            j.units.remove(unit.id);
            if (unit.id.equals(j.startUnitId)) j.startUnitId = null;
        }
        for (Iterator<State.Task> it = state.tasks.iterator(); it.hasNext(); ) {
            if (unit.id.equals(it.next().unitId)) it.remove();
        }
        return ok(jobJson(job));
    }

    private Reply addCode(Req r) {
        State.Unit unit = state.unit(r.arg(1));
        if (unit == null) return error(404, "Unit not found");
        String code = str(r.body(), "code");
        if (code == null || code.isEmpty()) return error(400, "code missing");
        State.Unit owner = state.unitByCode(code);
        if (owner != null && owner != unit) return error(409, "Code " + code + " is already assigned to another unit");
        if (owner == null) unit.codes.add(code);
        return ok(unitJson(unit));
    }

    private Reply scan(Req r) {
        State.Unit unit = state.unitByCode(r.arg(0));
        if (unit == null) return error(404, "Code is not assigned yet");
        String platformId = r.exchange.getRequestHeaders().getFirst("PlatformId");
        if (platformId == null && !state.platforms.isEmpty()) platformId = state.platforms.get(0).id;
        Map<String, String> ids = new HashMap<>();
        ids.put("unitId", unit.id);
        return ok(obj("platformId", platformId, "objectName", unit.name, "objectIds", ids));
    }

    // ---- settings and demo reset

    private Reply settings(Req r, boolean change) {
        State.Location location = state.location(r.arg(0));
        if (location == null) return error(404, "Location not found");
        if (!change) return ok(obj("simpleMode", location.simpleMode, "startJobItem", location.startJobItem));
        JsonObject body = r.body();
        JsonElement mode = body.get("simpleMode");
        if (mode == null) {
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (field.getValue().isJsonPrimitive() && field.getValue().getAsJsonPrimitive().isBoolean()) {
                    mode = field.getValue();
                }
            }
        }
        if (mode == null) return error(400, "simpleMode missing");
        location.simpleMode = bool(mode);
        return noContent();
    }

    /** Back to the seed; signed-in sessions stay valid. */
    private Reply resetDemo() {
        State fresh = State.load(seedPath);
        fresh.tokens.putAll(state.tokens);
        fresh.refreshTokens.putAll(state.refreshTokens);
        state = fresh;
        return noContent();
    }

    // ---- jobs (routes)

    private Reply jobs(Req r) {
        List<String> locationIds = r.queries("locationIds");
        JsonArray items = new JsonArray();
        for (State.Job j : state.jobs) {
            if (locationIds.isEmpty() || locationIds.contains(j.locationId)) items.add(jobJson(j));
        }
        return ok(obj("items", items));
    }

    private Reply createJob(Req r) {
        JsonObject body = r.body();
        String locationId = r.query("id") != null ? r.query("id") : str(body, "locationId");
        if (locationId == null || state.location(locationId) == null) return error(404, "Location not found");
        String name = str(body, "name");
        if (name == null || name.isEmpty()) return error(400, "name missing");
        State.Job job = new State.Job();
        job.id = state.newId("job");
        job.name = name;
        job.locationId = locationId;
        job.date = new Date();
        state.jobs.add(job);
        return ok(jobJson(job));
    }

    private Reply withJob(Req r, String change) {
        State.Job job = state.job(r.arg(0));
        if (job == null) return error(404, "Job not found");
        if ("delete".equals(change)) {
            state.jobs.remove(job);
            state.timerLogs.remove(job.id);
            return noContent();
        }
        if ("edit".equals(change)) {
            JsonObject body = r.body();
            if (str(body, "name") != null) job.name = str(body, "name");
            if (str(body, "locationId") != null) job.locationId = str(body, "locationId");
            String startUnitId = str(body, "startUnitId");
            if (startUnitId != null) {
                if (state.unit(startUnitId) == null) return error(404, "Unit not found");
                State.Job owner = state.jobOfUnit(startUnitId);
                if (owner != null && owner != job) return error(409, "The unit is already part of another job");
                if (!job.units.contains(startUnitId)) job.units.add(startUnitId);
                job.startUnitId = startUnitId;
            }
        }
        if ("addUnit".equals(change)) {
            JsonElement body = r.json();
            String unitId = body.isJsonPrimitive() ? body.getAsString() : null;
            State.Unit unit = unitId == null ? null : state.unit(unitId);
            if (unit == null) return error(404, "Unit not found");
            State.Job owner = state.jobOfUnit(unit.id);
            if (owner != null && owner != job) return error(409, "The unit is already part of another job");
            if (owner == null) job.units.add(unit.id);
            if (state.taskOfUnit(unit.id) == null) {
                State.Task task = new State.Task();
                task.id = state.newId("task");
                task.unitId = unit.id;
                state.tasks.add(task);
            }
        }
        return ok(jobJson(job));
    }

    private JsonObject jobJson(State.Job j) {
        JsonArray units = new JsonArray();
        for (String unitId : j.units) {
            State.Unit unit = state.unit(unitId);
            if (unit != null) units.add(unitJson(unit));
        }
        return obj("id", j.id, "name", j.name, "date", j.date, "startUnitId", j.startUnitId, "units", units);
    }

    // ---- logbook

    private Reply logbookEntries(Req r) {
        String locationId = r.query("locationId");
        Instant from = parseTime(r.query("start")), to = parseTime(r.query("end"));
        List<State.LogbookEntry> found = new ArrayList<>();
        for (State.LogbookEntry e : state.logbookEntries) {
            Instant at = e.date.toInstant();
            if ((locationId == null || locationId.equals(e.locationId))
                    && (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to))) found.add(e);
        }
        found.sort((a, b) -> b.date.compareTo(a.date));
        return ok(list(found, e -> logbookJson(e)));
    }

    private Reply createLogbookEntry(Req r, State.User me) {
        JsonObject body = r.body();
        State.Location location = state.location(nz(str(body, "locationId")));
        if (location == null) return error(404, "Location not found");
        String unitId = str(body, "unitId");
        if (unitId != null && state.unit(unitId) == null) return error(404, "Unit not found");
        String message = str(body, "message");
        if (message == null || message.isEmpty()) return error(400, "message missing");
        Instant date = parseTime(str(body, "date"));
        State.LogbookEntry entry = new State.LogbookEntry();
        entry.id = state.newId("logbook");
        entry.locationId = location.id;
        entry.unitId = unitId;
        entry.message = message;
        entry.image = storeFile(body.get("image"));
        entry.createdBy = me.id;
        entry.createdOn = new Date();
        entry.date = date == null ? new Date() : Date.from(date);
        state.logbookEntries.add(entry);
        return ok(logbookJson(entry));
    }

    private Reply withLogbookEntry(Req r, State.User me, String change) {
        State.LogbookEntry entry = state.logbookEntry(r.arg(0));
        if (entry == null) return error(404, "Logbook entry not found");
        if ("patch".equals(change)) {
            JsonObject body = r.body();
            if (body.has("completed")) entry.completed = bool(body.get("completed"));
            if (str(body, "message") != null) entry.message = str(body, "message");
            String image = storeFile(body.get("image"));
            if (image != null) entry.image = image;
        }
        if ("comment".equals(change)) {
            JsonObject body = r.body();
            State.Comment comment = new State.Comment();
            comment.id = state.newId("comment");
            comment.text = str(body, "text");
            comment.postedBy = me.id;
            comment.dateTime = new Date();
            if (body.has("images") && body.get("images").isJsonArray()) {
                for (JsonElement file : body.getAsJsonArray("images")) {
                    String image = storeFile(file);
                    if (image != null) comment.images.add(image);
                }
            }
            entry.comments.add(comment);
            return ok(obj("comment", commentJson(comment)));
        }
        return ok(logbookJson(entry));
    }

    private JsonObject logbookJson(State.LogbookEntry e) {
        State.Unit unit = e.unitId == null ? null : state.unit(e.unitId);
        State.Location location = state.location(e.locationId);
        State.User author = e.createdBy == null ? null : state.user(e.createdBy);
        return obj("id", e.id, "unitId", e.unitId,
                "name", unit != null ? unit.name : location != null ? location.name : "",
                "message", e.message, "completed", e.completed, "image", imageItem(e.image),
                "comments", list(e.comments, c -> commentJson(c)),
                "createdOn", e.createdOn, "createdBy", author == null ? null : userJson(author), "date", e.date);
    }

    private JsonObject commentJson(State.Comment c) {
        State.User author = c.postedBy == null ? null : state.user(c.postedBy);
        return obj("id", c.id, "text", c.text, "postedBy", author == null ? null : userJson(author),
                "dateTime", c.dateTime, "images", list(c.images, image -> imageItem(image)));
    }

    // ---- periodic tasks

    /**
     * One dated root for the requested ISO week: the daily tasks of today (or of the week's
     * Monday for another week) and the weekly tasks.
     */
    private Reply periodicTasks(Req r) {
        int year = Integer.parseInt(nz(r.query("year")).isEmpty() ? "0" : r.query("year"));
        int week = Integer.parseInt(nz(r.query("weekNumber")).isEmpty() ? "0" : r.query("weekNumber"));
        if (year == 0 || week == 0) return error(400, "year and weekNumber required");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate day = today.get(IsoFields.WEEK_BASED_YEAR) == year && today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == week
                ? today
                : LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week).with(DayOfWeek.MONDAY);
        String jobId = r.query("jobId");
        return ok(Collections.singletonList(obj("date", dayStart(day),
                "items", periodicCategories(jobId, true, day), "weeklyItems", periodicCategories(jobId, false, day))));
    }

    /** Daily or weekly tasks of a job (all jobs for null), grouped by category, for the given day. */
    private JsonArray periodicCategories(String jobId, boolean daily, LocalDate day) {
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        for (State.PeriodicTask p : state.periodicTasks) {
            if (p.isDaily() != daily || (jobId != null && !jobId.equals(p.jobId))) continue;
            JsonObject category = categories.get(p.category);
            if (category == null) {
                category = obj("category", p.category, "periodicUnit", p.periodicUnit,
                        "categoryImage", p.categoryImage == null ? null : imageUrl(p.categoryImage), "tasks", new JsonArray());
                categories.put(p.category, category);
            }
            String id = occurrenceId(p, day);
            category.getAsJsonArray("tasks").add(obj("id", id, "name", p.name, "periodicUnit", p.periodicUnit,
                    "areaInfo", p.areaInfo, "areaType", p.areaType, "icon", imageItem(p.icon),
                    "category", p.category, "completed", state.periodicDone.contains(id)));
        }
        JsonArray data = new JsonArray();
        for (JsonObject category : categories.values()) data.add(category);
        return data;
    }

    /** Daily tasks are done per day (id_yyyy-MM-dd), weekly ones per ISO week (id_yyyy-Www). */
    private String occurrenceId(State.PeriodicTask p, LocalDate day) {
        return p.id + "_" + (p.isDaily() ? day.toString()
                : day.get(IsoFields.WEEK_BASED_YEAR) + "-W" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
    }

    private Reply completePeriodicTask(String occurrenceId) {
        int split = occurrenceId.lastIndexOf('_');
        State.PeriodicTask p = split < 0 ? null : state.periodicTask(occurrenceId.substring(0, split));
        if (p == null) return error(404, "Periodic task not found");
        state.periodicDone.add(occurrenceId);
        return noContent();
    }

    // ---- images

    private Reply image(String id) {
        State.Image image = state.files.get(id);
        if (image == null) return error(404, "Image not found");
        Reply reply = new Reply(200, null);
        reply.bytes = image.data;
        reply.contentType = image.contentType;
        return reply;
    }

    /** Stores a FileRequest {content, name}; returns the image id or null. */
    private String storeFile(JsonElement file) {
        if (file == null || !file.isJsonObject()) return null;
        return state.storeFile(str(file.getAsJsonObject(), "content"), str(file.getAsJsonObject(), "name"));
    }

    private JsonObject imageItem(String id) {
        if (id == null) return null;
        String url = imageUrl(id);
        return obj("small", url, "medium", url);
    }

    private String imageUrl(String id) {
        return base + "images/" + id;
    }

    // ---- helpers

    private boolean inThisWeek(Date date) {
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        Instant from = monday.atStartOfDay(ZoneOffset.UTC).toInstant();
        Instant at = date.toInstant();
        return !at.isBefore(from) && at.isBefore(from.plus(7, ChronoUnit.DAYS));
    }

    private static String dayStart(LocalDate day) {
        return ISO.format(day.atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    /** ISO instants; also the app's local-time-with-literal-Z and plain dates, read as UTC. */
    private static Instant parseTime(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return Instant.parse(text);
        } catch (RuntimeException e) {
            // other forms below
        }
        try {
            return LocalDateTime.parse(text.replace("Z", "")).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            // other forms below
        }
        try {
            return LocalDate.parse(text.substring(0, Math.min(10, text.length()))).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : Boolean.parseBoolean(e.getAsString());
    }

    interface ToJson<T> {
        JsonElement apply(T item);
    }

    private static <T> JsonArray list(List<T> items, ToJson<T> toJson) {
        JsonArray array = new JsonArray();
        for (T item : items) array.add(toJson.apply(item));
        return array;
    }

    /** A JSON object from key/value pairs; null values are left out, dates written as ISO UTC. */
    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v == null) continue;
            o.add((String) keyValues[i], tree(v));
        }
        return o;
    }

    private static JsonElement tree(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Date) return new JsonPrimitive(ISO.format(((Date) v).toInstant()));
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) v) array.add(tree(item));
            return array;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add((String) e.getKey(), tree(e.getValue()));
        return o;
    }

    private static Reply ok(Object data) {
        return new Reply(200, obj("data", data));
    }

    private static Reply noContent() {
        return new Reply(204, null);
    }

    private static Reply error(int status, String message) {
        return new Reply(status, obj("message", message));
    }

    static class Reply {
        final int status;
        final JsonElement json;
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** One request: decoded path segments, query parameters and the body. */
    class Req {
        final HttpExchange exchange;
        final String method;
        final List<String> segments = new ArrayList<>();
        final Map<String, List<String>> query = new HashMap<>();
        final List<String> args = new ArrayList<>();
        final String base;
        private final String text;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            for (String s : exchange.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) segments.add(decode(s.replace("+", "%2B")));
            }
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    if (!query.containsKey(key)) query.put(key, new ArrayList<>());
                    query.get(key).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
        }

        /** Matches method and path; "*" matches one segment and is kept in args. */
        boolean is(String m, String pattern) {
            String[] parts = pattern.split("/");
            if (!method.equals(m) || parts.length != segments.size()) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) found.add(segments.get(i));
                else if (!parts[i].equals(segments.get(i))) return false;
            }
            args.clear();
            args.addAll(found);
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        String query(String key) {
            List<String> values = query.get(key);
            return values == null ? null : values.get(0);
        }

        List<String> queries(String key) {
            List<String> values = query.get(key);
            return values == null ? Collections.<String>emptyList() : values;
        }

        /** The body as JSON; text that is not JSON comes back as a string. */
        JsonElement json() {
            if (text.trim().isEmpty()) return JsonNull.INSTANCE;
            try {
                return new JsonParser().parse(text);
            } catch (RuntimeException e) {
                return new JsonPrimitive(text);
            }
        }

        JsonObject body() {
            JsonElement json = json();
            if (!json.isJsonObject()) throw new BadRequest("JSON object body expected");
            return json.getAsJsonObject();
        }

        private String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }
    }
}
