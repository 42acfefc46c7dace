/*
 * Jackson module that installs the custom strategy deserializer. Through a mix-in, it also tells
 * Jackson which NRateLimitedValueModel constructor to call and which JSON property feeds each
 * argument.
 */
package net.obnevex.nuts.enterprise;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.module.SimpleModule;

import net.obnevex.nuts.concurrent.NRateLimitStrategyModel;
import net.obnevex.nuts.concurrent.NRateLimitedValueModel;

public class NRateLimitedJacksonModule extends SimpleModule {

    public NRateLimitedJacksonModule() {
        // Register the custom deserializer and the creator mixin
        this.addDeserializer(NRateLimitStrategyModel.class, new NRateLimitStrategyModelDeserializer());
        this.setMixInAnnotation(NRateLimitedValueModel.class, NRateLimitedValueModelMixin.class);
    }

    /**
     * Jackson never instantiates this class. It only copies the constructor annotations onto the
     * target, so the parameter types and order must match a constructor of NRateLimitedValueModel.
     */
    abstract static class NRateLimitedValueModelMixin {
        @JsonCreator
        public NRateLimitedValueModelMixin(
                @JsonProperty("id") String id,
                @JsonProperty("lastAccess") long lastAccess,
                @JsonProperty("constraints") NRateLimitStrategyModel[] constraints
        ) {

        }
    }
}
