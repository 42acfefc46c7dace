package net.obnevex.protos.extensions.broker.infra;

import lombok.Data;

/**
 * One subscriber's hold on one message.
 */
@Data
public class AppBrokerSubscriberMessage {
    private String id;
    private String messageId;
    private String subscriberId;
    private AppBrokerSubscriberMessageStatus status;
}
