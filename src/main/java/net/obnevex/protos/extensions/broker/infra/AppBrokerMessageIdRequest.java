/*
 * Names one message for one subscriber, with generated getters, setters, equals and hashCode.
 */
package net.obnevex.protos.extensions.broker.infra;

import lombok.Data;

@Data
public class AppBrokerMessageIdRequest {
    private String subscriberId;
    private String messageId;
}
