// Stand-in for the app's GraphQL backend, which can't be had here: reads a GraphQL multipart request (a file
// upload): the "operations" part is the request, the "map" part says which variables the file parts fill;
// each file variable becomes {name, contentType, bytes}.
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Multipart {
    private Multipart() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> operations(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, Map<String, Object>> parts = new LinkedHashMap<>();
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            if (text.startsWith("--", start)) break;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = text.substring(start, headersEnd);
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("name", attribute(headers, "filename"));
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) part.put("contentType", line.substring(13).trim());
            }
            part.put("bytes", text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            parts.put(attribute(headers, "name"), part);
            at = next + 2;
        }
        Map<String, Object> operations = Store.GSON.fromJson(utf8(parts.get("operations")), Map.class);
        Map<String, Object> map = Store.GSON.fromJson(utf8(parts.get("map")), Map.class);
        Map<String, Object> variables = (Map<String, Object>) operations.computeIfAbsent("variables", k -> new LinkedHashMap<>());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            for (Object target : (List<Object>) entry.getValue()) {
                // Each map path loses its leading "variables." and the rest is used as one flat
                // key, so in this stub "variables.files.0" sets a key named "files.0". The GraphQL
                // multipart request spec reads the dots as a nested path, so that path fills index
                // 0 of the files list.
                variables.put(target.toString().substring("variables.".length()), parts.get(entry.getKey()));
            }
        }
        return operations;
    }

    private static String utf8(Map<String, Object> part) {
        if (part == null) throw new IllegalArgumentException("a multipart request needs its operations and map parts");
        return new String((byte[]) part.get("bytes"), StandardCharsets.UTF_8);
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) at = headers.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
