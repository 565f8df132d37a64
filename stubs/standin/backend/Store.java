// Stand-in for the app's GraphQL backend, which can't be had here: the in-memory store that the stand-in
// server answers from, seeded from standin/backend/seed.json. Root fields are answered two ways: the seed's
// "roots" section maps a field to one of its collections and the arguments that pick its items; the
// operations that compute or change something (searches with filters and paging, mutations) are
// written below in Java. The seed's "joins" section joins an object to the items of another collection
// (a customer's locations), so that a change made by a mutation shows in every query that reaches it;
// a field computed from its object is a Java resolver named Type.field.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Store {
    /** A root field written in Java: the request's arguments in, the answer (maps and lists) out. */
    public interface Resolver {
        Object resolve(Store store, Map<String, Object> arguments);
    }

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();

    private final Map<String, Object> data;
    private final Map<String, Resolver> resolvers = new HashMap<>();
    /** Files that the server serves under files/ (exports, uploads), by name. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** Where the server answers (set when it starts); answers that hold a link point here. */
    String baseUrl = "http://127.0.0.1:8480/";
    /** The seed's items dated in days before today (Resolvers.dated), which each request dates again on a new day. */
    final List<Resolvers.Dated> dated = new ArrayList<>();
    /** The clock whose day the seed's items are dated from: the system's, or one that a test sets. */
    public volatile Clock clock;

    @SuppressWarnings("unchecked")
    public Store(Map<String, Object> seed) {
        this(seed, Clock.systemDefaultZone());
    }

    public Store(Map<String, Object> seed, Clock clock) {
        this.data = seed;
        this.clock = clock;
        Resolvers.register(this);
    }

    /** The store seeded from the seed file on the class path. */
    @SuppressWarnings("unchecked")
    public static Store seeded() {
        return seeded(Clock.systemDefaultZone());
    }

    /** The same, its items dated from [clock]'s day (a run that started on another day). */
    @SuppressWarnings("unchecked")
    public static Store seeded(Clock clock) {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("standin/backend/seed.json is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(GSON.fromJson(reader, Map.class), clock);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Map<String, byte[]> files() {
        return files;
    }

    void register(String field, Resolver resolver) {
        resolvers.put(field, resolver);
    }

    /** The items of a collection of the seed (a live list: changes stay). */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> collection(String name) {
        Object value = data.get(name);
        if (value == null) {
            value = new ArrayList<Map<String, Object>>();
            data.put(name, value);
        }
        return (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> object(String name) {
        return (Map<String, Object>) data.get(name);
    }

    /** The first item of a collection whose field has the given value, or null. */
    public Map<String, Object> find(String collection, String field, Object value) {
        for (Map<String, Object> item : collection(collection)) {
            if (same(item.get(field), value)) return item;
        }
        return null;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        if (a == null || b == null) return a == b;
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }

    @SuppressWarnings("unchecked")
    Object resolve(String field, Map<String, Object> arguments, boolean mutation) {
        Resolver resolver = resolvers.get(field);
        if (resolver != null) return resolver.resolve(this, arguments);
        Map<String, Object> roots = (Map<String, Object>) data.get("roots");
        Map<String, Object> spec = roots == null ? null : (Map<String, Object>) roots.get(field);
        if (spec == null || mutation) throw new IllegalArgumentException("the stand-in has no answer for " + field);
        return select(spec, arguments);
    }

    /** Applies a "roots" or "joins" spec: items of "from" whose fields equal the values that "match" names. */
    @SuppressWarnings("unchecked")
    private Object select(Map<String, Object> spec, Map<String, Object> values) {
        Object source = data.get((String) spec.get("from"));
        if (source instanceof Map) return pick((Map<String, Object>) source, spec);
        Map<String, Object> match = (Map<String, Object>) spec.getOrDefault("match", Map.of());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : collection((String) spec.get("from"))) {
            boolean all = true;
            for (Map.Entry<String, Object> entry : match.entrySet()) {
                Object wanted = values.get((String) entry.getValue());
                if (wanted != null && !same(item.get(entry.getKey()), wanted)) all = false;
            }
            if (!all) continue;
            if (Boolean.TRUE.equals(spec.get("one"))) return pick(item, spec);
            out.add(pick(item, spec));
        }
        return Boolean.TRUE.equals(spec.get("one")) ? null : out;
    }

    private static Object pick(Map<String, Object> item, Map<String, Object> spec) {
        return spec.containsKey("field") ? item.get((String) spec.get("field")) : item;
    }

    /** A field of an object: its own value, else the seed's link for its type and name. */
    @SuppressWarnings("unchecked")
    Object field(Map<String, Object> object, String name, Map<String, Object> arguments) {
        if (object.containsKey(name)) return object.get(name);
        Resolver computed = resolvers.get(object.get("__typename") + "." + name);
        if (computed != null) {
            Map<String, Object> values = new LinkedHashMap<>(arguments);
            values.putAll(object);
            return computed.resolve(this, values);
        }
        Map<String, Object> joins = (Map<String, Object>) data.get("joins");
        Object typename = object.get("__typename");
        Map<String, Object> spec = joins == null ? null : (Map<String, Object>) joins.get(typename + "." + name);
        if (spec == null) return null;
        Map<String, Object> values = new LinkedHashMap<>(arguments);
        values.putAll(object);
        return select(spec, values);
    }

    /** The __typename of an object: its own, else the type of the fragment that selects it. */
    String typename(Map<String, Object> object, String fallback) {
        Object own = object.get("__typename");
        return own != null ? own.toString() : fallback;
    }

    /** Whether an object of the type falls under a fragment's type condition (the seed's "interfaces"). */
    @SuppressWarnings("unchecked")
    boolean isA(String typename, String condition) {
        if (condition == null || typename == null || condition.equals(typename)) return true;
        Map<String, Object> interfaces = (Map<String, Object>) data.get("interfaces");
        Object members = interfaces == null ? null : interfaces.get(condition);
        return members instanceof List && ((List<Object>) members).contains(typename);
    }
}
