/*
 * Rebuilds an NRateLimitStrategyModel from a JSON tree. Each scalar field goes through a helper
 * that accepts a missing or null field, and the config bytes may arrive as a Base64 string or as
 * an array of numbers. Absent values become null or zero instead of raising an error.
 */
package net.obnevex.nuts.enterprise;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.Base64;

import net.obnevex.nuts.concurrent.NRateLimitStrategyModel;

public class NRateLimitStrategyModelDeserializer extends StdDeserializer<NRateLimitStrategyModel> {

    public NRateLimitStrategyModelDeserializer() {
        super(NRateLimitStrategyModel.class);
    }

    @Override
    public NRateLimitStrategyModel deserialize(JsonParser parser, DeserializationContext ctxt)
            throws IOException {

        // The whole object is read as a tree first, so the fields may appear in any order.
        JsonNode node = parser.getCodec().readTree(parser);

        String id = getText(node, "id");
        String strategy = getText(node, "strategy");
        int capacity = getInt(node, "capacity");
        long duration = getLong(node, "duration");
        double available = getDouble(node, "available");
        long lastRefill = getLong(node, "lastRefill");

        // config stays null when the field is absent, JSON null, or neither text nor array, such
        // as an object.
        byte[] config = null;
        JsonNode cfgNode = node.get("config");

        if (cfgNode != null && !cfgNode.isNull()) {
            if (cfgNode.isTextual()) {
                // text is Base64, as Jackson writes byte[]
                String txt = cfgNode.asText();
                config = Base64.getDecoder().decode(txt);
            } else if (cfgNode.isArray()) {
                // array of numbers, one per byte
                config = new byte[cfgNode.size()];
                for (int i = 0; i < cfgNode.size(); i++) {
                    // The cast keeps only the low 8 bits, so 255 becomes -1 and 256 becomes 0.
                    config[i] = (byte) cfgNode.get(i).asInt();
                }
            }
        }

        return new NRateLimitStrategyModel(
                id, strategy,
                capacity, duration,
                available, lastRefill,
                config
        );
    }

    private String getText(JsonNode n, String field) {
        JsonNode v = n.get(field);
        // A missing field or JSON null gives null rather than the text "null". A number such as 5
        // comes back as "5".
        return (v == null || v.isNull()) ? null : v.asText();
    }

    private int getInt(JsonNode n, String field) {
        JsonNode v = n.get(field);
        // A missing field or JSON null gives 0. asInt also converts numeric text, so "12" gives
        // 12.
        return (v == null || v.isNull()) ? 0 : v.asInt();
    }

    private long getLong(JsonNode n, String field) {
        JsonNode v = n.get(field);
        return (v == null || v.isNull()) ? 0L : v.asLong();
    }

    private double getDouble(JsonNode n, String field) {
        JsonNode v = n.get(field);
        return (v == null || v.isNull()) ? 0.0 : v.asDouble();
    }
}
