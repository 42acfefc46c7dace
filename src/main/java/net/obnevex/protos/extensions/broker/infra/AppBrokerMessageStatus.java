package net.obnevex.protos.extensions.broker.infra;

/**
 * PENDING: no subscriber holds the message; READING: one at least is reading it; READ: every
 * subscriber that took it has committed; CONSUMED: it reached its recipients and is dropped.
 */
public enum AppBrokerMessageStatus {
    PENDING,
    READING,
    READ,
    CONSUMED
}
