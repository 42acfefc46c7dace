/*
 * Binds one broker message to the message handler, so that subscribers being notified of it can
 * read, commit or roll back by subscriber id alone. Each of those operations passes the held
 * message's id, and peek() returns that same message without touching storage.
 */
package net.obnevex.protos.drivers.simple.broker.service.impl;

import java.util.List;
import java.util.concurrent.Future;

import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerPropagateServiceContext;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerSubscriberAdapter;

class AppSimpleBrokerPropagateServiceContext implements AppBrokerPropagateServiceContext {

    private final AppSimpleBrokerMessageHandler messageHandler;
    private final AppBrokerMessage current;
    /**
     * Receives its own copy from the service, so changes made during propagation do not reach the
     * shared subscriber map.
     */
    private final List<AppBrokerSubscriberAdapter> userSubscribers;

    public AppSimpleBrokerPropagateServiceContext(AppBrokerMessage current, AppSimpleBrokerMessageHandler messageHandler, List<AppBrokerSubscriberAdapter> userSubscribers) {
        this.current = current;
        this.messageHandler = messageHandler;
        this.userSubscribers = userSubscribers;
    }

    @Override
    public List<AppBrokerSubscriberAdapter> getUserSubscribers() {
        return userSubscribers;
    }

    @Override
    public AppBrokerMessage peek() {
        return current;
    }

    @Override
    public Future<AppBrokerMessage> peek(long timeoutMillis) {
        return messageHandler.peek(timeoutMillis);
    }
    @Override
    public AppBrokerMessage read(String subscriberId) {
        // A refused read, whether the message is consumed, already read, full or missing, becomes
        // null here.
        return messageHandler.read(subscriberId, current.getId()).orElse(null);
    }

    @Override
    public Future<AppBrokerMessage> read(String subscriberId, long timeoutMillis) {
        return messageHandler.read(subscriberId, current.getId(), timeoutMillis);
    }

    @Override
    public boolean commit(String subscriberId) {
        return messageHandler.commit(subscriberId, current.getId());
    }

    @Override
    public boolean rollback(String subscriberId) {
        return messageHandler.rollback(subscriberId, current.getId());
    }

}
