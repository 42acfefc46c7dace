package net.obnevex.protos.core.service.impl.util;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import net.obnevex.nuts.reflect.NReflectRepository;

public final class PlatformUtils {
    private static final String VALUE = "value";

    private PlatformUtils() {
    }

    /**
     * A value as a map of strings: each property of an object as its JSON text, any other value as
     * the JSON text under "value".
     */
    public static Map<String, String> serializeStringMap(Object value, ObjectMapper mapper, NReflectRepository reflectRepository) {
        JsonNode json = mapper.valueToTree(value);
        Map<String, String> map = new LinkedHashMap<>();
        try {
            if (json.isObject()) {
                for (Map.Entry<String, JsonNode> e : json.properties()) {
                    map.put(e.getKey(), mapper.writeValueAsString(e.getValue()));
                }
            } else {
                map.put(VALUE, mapper.writeValueAsString(json));
            }
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
        return map;
    }

    /**
     * The value that {@link #serializeStringMap} wrote, read back as the type asked for.
     */
    public static <T> T deserializeStringMap(Map<String, String> map, Class<T> type, ObjectMapper mapper, NReflectRepository reflectRepository) {
        try {
            if (map.size() == 1 && map.containsKey(VALUE) && !mapper.readTree(map.get(VALUE)).isObject()) {
                try {
                    T scalar = mapper.readValue(map.get(VALUE), type);
                    if (!mapper.valueToTree(scalar).isObject()) {
                        return scalar;
                    }
                } catch (JsonProcessingException e) {
                    // not the type written as a bare value; read it as an object with one property below
                }
            }
            ObjectNode json = mapper.createObjectNode();
            for (Map.Entry<String, String> e : map.entrySet()) {
                json.set(e.getKey(), mapper.readTree(e.getValue()));
            }
            return mapper.treeToValue(json, type);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
