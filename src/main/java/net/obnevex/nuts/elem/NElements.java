/*
 * Shares one Jackson ObjectMapper that turns JSON text into an instance of the requested type and
 * ignores properties the type lacks. Parse failures become IllegalArgumentException carrying the
 * type's simple name and the text.
 */
package net.obnevex.nuts.elem;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Structured values read from their JSON text.
 */
public class NElements {
    private static final NElements INSTANCE = new NElements();
    private final ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    public static NElements of() {
        return INSTANCE;
    }

    public <T> T parse(String json, Class<T> type) {
        try {
            return mapper.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("not a " + type.getSimpleName() + ": " + json, e);
        }
    }
}
