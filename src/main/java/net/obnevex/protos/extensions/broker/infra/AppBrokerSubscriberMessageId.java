/*
 * Immutable pair of message and subscriber ids, equal by value, so usable as a map key.
 */
package net.obnevex.protos.extensions.broker.infra;

import lombok.Value;

@Value
public class AppBrokerSubscriberMessageId {
    String messageId;
    String subscriberId;
}
