/*
 * Registers Jackson handling for the concurrency model types so they can be written to and read
 * from JSON text. NDuration values go out as their toString text. They come back either from a
 * numeric token read as milliseconds or from text parsed by NDuration.of. Mixins hide fields
 * holding callables, handlers, suppliers and Throwables, so those fields are neither written nor
 * expected when reading. The module is registered on a mapper elsewhere, which is where these
 * rules take effect.
 */
package net.obnevex.nuts.enterprise;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import net.obnevex.nuts.concurrent.NBulkheadCallModel;
import net.obnevex.nuts.concurrent.NCachedValueModel;
import net.obnevex.nuts.concurrent.NCallable;
import net.obnevex.nuts.concurrent.NCircuitBreakerCallModel;
import net.obnevex.nuts.concurrent.NOnceValueModel;
import net.obnevex.nuts.concurrent.NRetryCallModel;
import net.obnevex.nuts.time.NDuration;

public class NConcurrentJacksonModule extends SimpleModule {
    public NConcurrentJacksonModule() {
        // The module name identifies this module when Jackson registers it on a mapper.
        super("NConcurrentJacksonModule");
        addSerializer(NDuration.class, new NDurationSerializer());
        addDeserializer(NDuration.class, new NDurationDeserializer());
        // Each mixin copies its @JsonIgnore markers onto the same-named fields of the paired model
        // class. The model classes themselves carry no Jackson annotations.
        setMixInAnnotation(NBulkheadCallModel.class, NBulkheadCallModelMixin.class);
        setMixInAnnotation(NCachedValueModel.class, NCachedValueModelMixin.class);
        setMixInAnnotation(NCircuitBreakerCallModel.class, NCircuitBreakerCallModelMixin.class);
        setMixInAnnotation(NOnceValueModel.class, NOnceValueModelMixin.class);
        setMixInAnnotation(NRetryCallModel.class, NRetryCallModelMixin.class);
    }

    /**
     * Mixin classes are abstract and never instantiated. Jackson only reads their field
     * declarations to find the target fields to ignore.
     */
    abstract static class NBulkheadCallModelMixin {
        @JsonIgnore private NCallable<?> caller;
    }

    abstract static class NCachedValueModelMixin {
        @JsonIgnore private Throwable error;
    }

    abstract static class NCircuitBreakerCallModelMixin {
        @JsonIgnore private NCallable<?> caller;
        /**
         * Object is declared where the field's real type does not matter, since only the name is
         * used to match the ignored field.
         */
        @JsonIgnore private Object successRetryPeriod;
        @JsonIgnore private Object failureRetryPeriod;
        @JsonIgnore private Throwable error;
    }

    abstract static class NOnceValueModelMixin {
        @JsonIgnore private Object supplier;
        @JsonIgnore private Throwable error;
    }

    abstract static class NRetryCallModelMixin {
        @JsonIgnore private NCallable<?> caller;
        @JsonIgnore private Object handler;
        @JsonIgnore private Throwable error;
    }

    public static class NDurationSerializer extends StdSerializer<NDuration> {
        public NDurationSerializer() {
            super(NDuration.class);
        }
        @Override
        public void serialize(NDuration value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // A null duration is written as JSON null rather than as text.
            if (value == null) {
                gen.writeNull();
            } else {
                gen.writeString(value.toString());
            }
        }
    }

    public static class NDurationDeserializer extends StdDeserializer<NDuration> {
        public NDurationDeserializer() {
            super(NDuration.class);
        }
        @Override
        public NDuration deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
            // A numeric token is read as milliseconds, so 1500 becomes NDuration.ofMillis(1500).
            if (parser.currentToken().isNumeric()) {
                return NDuration.ofMillis(parser.getLongValue());
            }
            String text = parser.getText();
            // Missing, empty or whitespace-only text yields a null duration instead of an
            // exception.
            if (text == null || text.trim().isEmpty()) {
                return null;
            }
            // Any other text is parsed by NDuration.of, and the result is unwrapped with orNull.
            return NDuration.of(text).orNull();
        }
    }

}
