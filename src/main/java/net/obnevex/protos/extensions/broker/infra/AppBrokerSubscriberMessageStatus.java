/*
 * One subscriber's state on a message; any READING one keeps the message's status READING.
 */
package net.obnevex.protos.extensions.broker.infra;

public enum AppBrokerSubscriberMessageStatus {
    READING,
    READ
}
