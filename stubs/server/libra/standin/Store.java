/*
 * Backend stand-in (the ".aspx" server the app talks to): its data. Tables, operations, relations,
 * derived fields and pages come from the seed file (stubs/server/seed.json) and live in memory.
 * Reads filter with the client's Condition language, sort, page, project and add appendixes;
 * writes apply New / Existed / Deleted rows and store uploaded blobs as attachments.
 */
package libra.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Store {
    /** A failure whose message the client shows (the "brief" of the error reply). */
    static final class Failure extends RuntimeException {
        Failure(String brief) {
            super(brief);
        }
    }

    private static final Pattern CONNECTOR = Pattern.compile("\\s*(&&|\\|\\|)\\s*(?=\\$\\{|\\()");
    /** A parenthesis that opens before a clause or closes before a connector or the end. */
    private static final Pattern PARENTHESIS = Pattern.compile("\\((?=\\s*(\\$\\{|\\())|\\)(?=\\s*(&&|\\|\\||\\)|$))");
    private static final Pattern CLAUSE = Pattern.compile("\\$\\{([^}]*)\\}\\s*(==|!=|>=|<=|>|<|like)\\s*(.*)", Pattern.DOTALL);
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]*)\\}");
    private static final Pattern TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?");
    private static final String MIDNIGHT = "0000-00-00 00:00:00";

    final JsonObject settings;
    private final JsonObject operations;
    private final JsonObject relations;
    private final JsonObject derive;
    final JsonObject pages;
    private Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Set<String>> columns = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<String, byte[]> temporary = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();

    Store(Reader seed) throws IOException {
        JsonObject root = new Gson().fromJson(seed, JsonObject.class);
        settings = root.getAsJsonObject("Settings");
        operations = root.getAsJsonObject("Operations");
        relations = root.getAsJsonObject("Relations");
        derive = root.getAsJsonObject("Derive");
        pages = root.getAsJsonObject("Pages");
        for (Map.Entry<String, JsonElement> table : root.getAsJsonObject("Tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            Set<String> names = new HashSet<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
                names.addAll(row.getAsJsonObject().keySet());
            }
            tables.put(table.getKey(), rows);
            columns.put(table.getKey(), names);
        }
        // placeholder art: each seeded attachment with a Color is a solid PNG of that colour
        for (JsonObject attachment : rows("Attachment")) {
            if (attachment.has("Color")) {
                BufferedImage image = new BufferedImage(intOf(attachment, "Width", 64), intOf(attachment, "Height", 64), BufferedImage.TYPE_INT_RGB);
                int rgb = Color.decode(attachment.get("Color").getAsString()).getRGB();
                for (int x = 0; x < image.getWidth(); x++) {
                    for (int y = 0; y < image.getHeight(); y++) {
                        image.setRGB(x, y, rgb);
                    }
                }
                blobs.put(attachment.get("Id").getAsString(), png(image));
            }
        }
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int intOf(JsonObject row, String field, int fallback) {
        return row.has(field) ? row.get(field).getAsInt() : fallback;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        return rows == null ? new ArrayList<JsonObject>() : rows;
    }

    synchronized JsonObject find(String table, String id) {
        for (JsonObject row : rows(table)) {
            if (id != null && id.equals(text(row, "Id"))) {
                return row;
            }
        }
        return null;
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    // ---- sessions ----

    synchronized JsonObject logIn(JsonObject request) {
        for (JsonObject user : rows("User")) {
            if (text(user, "LoginName").equals(text(request, "LoginName")) && text(user, "Password").equals(text(request, "Password"))) {
                String session = UUID.randomUUID().toString();
                sessions.put(session, text(user, "PersonId"));
                user.addProperty("ShortcutPassport", UUID.randomUUID().toString());
                JsonObject person = new JsonObject();
                person.addProperty("Key", "Employee." + text(user, "PersonId"));
                person.addProperty("Name", text(user, "PersonName"));
                JsonObject reply = new JsonObject();
                reply.addProperty("Session", session);
                reply.addProperty("SessionQueryStringName", "_SESSION_");
                reply.addProperty("PersonName", text(user, "PersonName"));
                reply.add("Person", person);
                return reply;
            }
        }
        throw new Failure("用户名或密码错误");
    }

    /** The person id of a session token or a shortcut passport, or null. */
    synchronized String user(Map<String, String> query) {
        String person = sessions.get(query.get("_SESSION_"));
        String passport = query.get("_SHORTCUT_PASSPORT_");
        for (JsonObject user : rows("User")) {
            if (person == null && passport != null && passport.equals(text(user, "ShortcutPassport"))) {
                person = text(user, "PersonId");
            }
        }
        return person;
    }

    // ---- paths, templates, conditions ----

    /** Value of a path such as Name, [+Department]Name, [+Sponsor#Employee]ImgId or @user. */
    String value(JsonObject row, String path, Map<String, String> vars) {
        if (path.startsWith("@")) {
            return vars.containsKey(path) ? vars.get(path) : "";
        }
        while (path.startsWith("[+") && row != null) {
            int end = path.indexOf(']');
            String relation = path.substring(2, end);
            String table = relation;
            int hash = relation.indexOf('#');
            if (hash >= 0) {
                table = relation.substring(hash + 1);
                relation = relation.substring(0, hash);
            } else if (relations.has(relation)) {
                table = relations.get(relation).getAsString();
            }
            row = find(table, text(row, relation + "Id"));
            path = path.substring(end + 1);
        }
        return text(row, path);
    }

    String fill(String template, JsonObject row, Map<String, String> vars, boolean html) {
        Matcher m = PLACEHOLDER.matcher(template);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value = value(row, m.group(1), vars);
            if (html) {
                value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * Parses "clause (&& | ||) clause ..." with && binding tighter and "( ... )" grouping: a list of
     * and-groups (a group in parentheses is multiplied out into them).
     */
    static List<List<String[]>> parse(String condition) {
        List<List<String[]>> groups = new ArrayList<>();
        List<List<String[]>> term = null;
        Matcher m = CONNECTOR.matcher(condition);
        int start = 0;
        while (true) {
            boolean more = m.find();
            while (more && depth(condition.substring(start, m.start())) > 0) {
                more = m.find();
            }
            String text = condition.substring(start, more ? m.start() : condition.length()).trim();
            List<List<String[]>> part = new ArrayList<>();
            if (text.startsWith("(") && text.endsWith(")")) {
                part = parse(text.substring(1, text.length() - 1));
            } else {
                Matcher clause = CLAUSE.matcher(text);
                if (!clause.matches()) {
                    throw new Failure("条件格式错误：" + text);
                }
                String value = clause.group(3).trim();
                if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                    value = value.substring(1, value.length() - 1);
                }
                part.add(new ArrayList<String[]>());
                part.get(0).add(new String[]{clause.group(1).trim(), clause.group(2), value});
            }
            term = term == null ? part : and(term, part);
            if (!more || m.group(1).equals("||")) {
                groups.addAll(term);
                term = null;
            }
            if (!more) {
                return groups;
            }
            start = m.end();
        }
    }

    /** Parentheses opened and not yet closed in a condition's text. */
    private static int depth(String text) {
        int depth = 0;
        for (Matcher m = PARENTHESIS.matcher(text); m.find(); ) {
            depth += m.group().equals("(") ? 1 : -1;
        }
        return depth;
    }

    /** Two lists of and-groups joined by &&: each group of the one with each of the other. */
    private static List<List<String[]>> and(List<List<String[]>> one, List<List<String[]>> other) {
        List<List<String[]>> groups = new ArrayList<>();
        for (List<String[]> a : one) {
            for (List<String[]> b : other) {
                List<String[]> group = new ArrayList<>(a);
                group.addAll(b);
                groups.add(group);
            }
        }
        return groups;
    }

    private boolean matches(JsonObject row, List<List<String[]>> condition, Map<String, String> vars) {
        for (List<String[]> group : condition) {
            boolean all = true;
            for (String[] clause : group) {
                String actual = value(row, clause[0], vars);
                int c = compare(actual, clause[2]);
                switch (clause[1]) {
                    case "==": all &= c == 0; break;
                    case "!=": all &= c != 0; break;
                    case ">": all &= c > 0; break;
                    case ">=": all &= c >= 0; break;
                    case "<": all &= c < 0; break;
                    case "<=": all &= c <= 0; break;
                    default:
                        String regex = ("\\Q" + clause[2] + "\\E").replace("%", "\\E.*\\Q");
                        all &= Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(actual).matches();
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Numbers compare as numbers, times as times (a date alone is its midnight), the rest as text. */
    static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            if (TIME.matcher(a).matches() && TIME.matcher(b).matches()) {
                return (a + MIDNIGHT.substring(a.length())).compareTo(b + MIDNIGHT.substring(b.length()));
            }
            return a.compareTo(b);
        }
    }

    synchronized List<JsonObject> select(String table, String condition, String order, Map<String, String> vars) {
        List<List<String[]>> parsed = condition == null || condition.trim().isEmpty() ? null : parse(condition);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (parsed == null || matches(row, parsed, vars)) {
                result.add(row);
            }
        }
        if (order != null && !order.trim().isEmpty()) {
            final List<String[]> keys = new ArrayList<>();
            for (String part : order.split(",")) {
                Matcher m = Pattern.compile("\\$\\{([^}]*)\\}\\s*(ASC|DESC)?").matcher(part.trim());
                if (!m.matches()) {
                    throw new Failure("排序格式错误：" + part);
                }
                keys.add(new String[]{m.group(1), m.group(2)});
            }
            final Map<String, String> v = vars;
            Collections.sort(result, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    for (String[] key : keys) {
                        int c = Store.compare(value(a, key[0], v), value(b, key[0], v));
                        if (c != 0) {
                            return "DESC".equals(key[1]) ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        return result;
    }

    // ---- batch read ----

    synchronized JsonObject read(JsonObject request, Map<String, String> vars) {
        JsonObject operation = operation(text(request, "Operation"));
        String table = operation.get("Table").getAsString();
        List<JsonObject> rows = select(table, text(request, "Condition"), text(request, "Order"), vars);
        if (operation.has("Where")) {
            rows.retainAll(select(table, where(operation, vars), null, vars));
        }
        int total = rows.size();
        int start = Math.min(total, text(request, "StartIndex").isEmpty() ? 0 : Integer.parseInt(text(request, "StartIndex")));
        int end = text(request, "MaxCount").isEmpty() ? total : Math.min(total, start + Integer.parseInt(text(request, "MaxCount")));
        List<JsonObject> page = rows.subList(start, end);
        JsonArray datas = new JsonArray();
        for (JsonObject row : page) {
            JsonObject data = project(row, request.getAsJsonArray("Items"));
            if (operation.has("Fill")) {// fields an operation shows from a related row (fans: the follower)
                for (Map.Entry<String, JsonElement> field : operation.getAsJsonObject("Fill").entrySet()) {
                    data.addProperty(field.getKey(), fill(field.getValue().getAsString(), row, vars, false));
                }
            }
            datas.add(data);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("EntityName", table);
        reply.addProperty("Total", total);
        reply.addProperty("StartIndex", start);
        reply.addProperty("Count", datas.size());
        reply.add("Datas", datas);
        if (request.has("Appendixes") && request.get("Appendixes").isJsonObject()) {
            JsonArray appendixes = new JsonArray();
            Set<String> keys = new HashSet<>();
            for (Map.Entry<String, JsonElement> entry : request.getAsJsonObject("Appendixes").entrySet()) {
                String relation = entry.getKey().replaceFirst("^\\+", "");
                String type = relation.contains("#") ? relation.substring(relation.indexOf('#') + 1)
                        : relations.has(relation) ? relations.get(relation).getAsString() : relation;
                for (JsonObject row : page) {
                    JsonObject related = find(type, value(row, "[+" + relation + "]Id", vars));
                    if (related != null && keys.add(type + "." + text(related, "Id"))) {
                        JsonObject appendix = project(related, entry.getValue().getAsJsonArray());
                        appendix.addProperty("$DataKey", type + "." + text(related, "Id"));
                        appendixes.add(appendix);
                    }
                }
            }
            reply.add("Appendixes", appendixes);
        }
        return reply;
    }

    /** The Where condition of an operation, page or mark, with @user, @id, ... put in. */
    private static String where(JsonObject config, Map<String, String> vars) {
        String where = text(config, "Where");
        for (Map.Entry<String, String> var : vars.entrySet()) {
            where = where.replace(var.getKey(), var.getValue());
        }
        return where;
    }

    /** An operation that may be read without a session (marked Public in the seed). */
    synchronized boolean isPublic(String id) {
        return operations.has(id) && operations.getAsJsonObject(id).has("Public");
    }

    private JsonObject operation(String id) {
        if (!operations.has(id)) {
            throw new Failure("未知的操作：" + id);
        }
        return operations.getAsJsonObject(id);
    }

    private static JsonObject project(JsonObject row, JsonArray items) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            boolean wanted = items == null || items.size() == 0 || items.contains(new com.google.gson.JsonPrimitive(field.getKey()));
            if (wanted && !field.getKey().equals("Password")) {
                out.add(field.getKey(), field.getValue());
            }
        }
        return out;
    }

    // ---- batch write and blobs ----

    synchronized void write(JsonObject request, Map<String, String> vars) {
        Map<String, List<JsonObject>> saved = tables;
        Map<String, byte[]> stored = new HashMap<>();
        tables = new LinkedHashMap<>();
        for (Map.Entry<String, List<JsonObject>> table : saved.entrySet()) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject row : table.getValue()) {
                copy.add(row.deepCopy());
            }
            tables.put(table.getKey(), copy);
        }
        try {
            for (JsonElement element : request.getAsJsonArray("Items")) {
                JsonObject item = element.getAsJsonObject();
                String id = text(item, "AddOperationId") + text(item, "ModifyOperationId") + text(item, "DeleteOperationId");
                JsonObject data = item.getAsJsonObject("Data");
                String table = operation(id).get("Table").getAsString();
                if (!table.equals(text(data, "EntityName"))) {
                    throw new Failure("操作与表不符：" + text(data, "EntityName"));
                }
                apply(table, text(data, "Status"), data.getAsJsonObject("Items"), vars);
                if (data.has("Relevancies") && data.get("Relevancies").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> relevancy : data.getAsJsonObject("Relevancies").entrySet()) {
                        for (JsonElement each : relevancy.getValue().getAsJsonArray()) {
                            JsonObject attachment = each.getAsJsonObject().getAsJsonObject("Items").deepCopy();
                            byte[] blob = temporary.get(text(attachment, "$FILE_BYTES"));
                            if (blob == null) {
                                throw new Failure("附件未上传：" + text(attachment, "FileName"));
                            }
                            attachment.remove("$FILE_BYTES");
                            stored.put(apply("Attachment", "New", attachment, vars), blob);
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            tables = saved;
            throw e instanceof Failure ? e : new Failure("写入失败：" + e);
        }
        blobs.putAll(stored);
    }

    /**
     * Applies one row; returns its Id. Unknown fields are dropped, derived fields filled on New and
     * derived again when a write to an existing row changes a field their template names.
     */
    private String apply(String table, String status, JsonObject items, Map<String, String> vars) {
        if (!tables.containsKey(table)) {
            tables.put(table, new ArrayList<JsonObject>());
        }
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> field : items.entrySet()) {
            if (!field.getValue().isJsonNull() && (!columns.containsKey(table) || columns.get(table).contains(field.getKey()))) {
                values.add(field.getKey(), field.getValue());
            }
        }
        String id = text(values, "Id");
        JsonObject row = find(table, id);
        if (status.equals("New")) {
            if (row != null) {
                throw new Failure("记录已存在：" + id);
            }
            if (id.isEmpty()) {
                values.addProperty("Id", id = UUID.randomUUID().toString());
            }
            if (derive.has(table)) {
                for (Map.Entry<String, JsonElement> field : derive.getAsJsonObject(table).entrySet()) {
                    if (text(values, field.getKey()).isEmpty()) {
                        values.addProperty(field.getKey(), fill(field.getValue().getAsString(), values, vars, false));
                    }
                }
            }
            tables.get(table).add(values);
        } else if (row == null) {
            throw new Failure("记录不存在：" + id);
        } else if (status.equals("Existed")) {
            for (Map.Entry<String, JsonElement> field : values.entrySet()) {
                row.add(field.getKey(), field.getValue());
            }
            if (derive.has(table)) {
                for (Map.Entry<String, JsonElement> field : derive.getAsJsonObject(table).entrySet()) {
                    for (String written : values.keySet()) {
                        if (field.getValue().getAsString().contains("${" + written + "}")) {
                            row.addProperty(field.getKey(), fill(field.getValue().getAsString(), row, vars, false));
                            break;
                        }
                    }
                }
            }
        } else if (status.equals("Deleted")) {
            tables.get(table).remove(row);
        } else {
            throw new Failure("未知的状态：" + status);
        }
        return id;
    }

    synchronized String keep(byte[] blob) {
        String id = UUID.randomUUID().toString();
        temporary.put(id, blob);
        return id;
    }

    synchronized byte[] blob(String id) {
        byte[] blob = blobs.get(id);
        return blob != null ? blob : temporary.get(id);
    }

    /**
     * An HTML page from its template: a list page (Row) renders the rows its Where selects, a
     * detail page (Table) the row whose Id is asked for, any other the user's Employee row. Mark
     * sets fields on the rows its Where selects (read flags). Null when the row is missing.
     */
    synchronized String render(JsonObject page, Map<String, String> vars) {
        String table = text(page, "Table");
        JsonObject row = find(page.has("Row") || table.isEmpty() ? "Employee" : table, vars.get(page.has("Row") || table.isEmpty() ? "@user" : "@id"));
        if (row == null) {
            return null;
        }
        StringBuilder body = new StringBuilder(fill(text(page, "Body"), row, vars, true));
        if (page.has("Row")) {
            for (JsonObject each : select(table, where(page, vars), text(page, "Order"), vars)) {
                body.append(fill(text(page, "Row"), each, vars, true));
            }
        }
        if (page.has("Mark")) {
            JsonObject mark = page.getAsJsonObject("Mark");
            for (JsonObject each : select(text(mark, "Table"), where(mark, vars), null, vars)) {
                for (Map.Entry<String, JsonElement> field : mark.getAsJsonObject("Set").entrySet()) {
                    each.addProperty(field.getKey(), fill(field.getValue().getAsString(), each, vars, false));
                }
            }
        }
        String title = fill(text(page, "Title"), row, vars, true);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** Adds a row written by an endpoint of its own (pay orders). */
    synchronized void insert(String table, JsonObject row) {
        if (!tables.containsKey(table)) {
            tables.put(table, new ArrayList<JsonObject>());
        }
        tables.get(table).add(row);
    }
}
