package net.obnevex.protos.extensions.broker.service.spi;

import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;

/**
 * A broker driver: it keeps the messages published and hands them to the subscribers.
 */
public interface AppBrokerPublisherSPI {
    void publish(AppBrokerMessage message);
}
