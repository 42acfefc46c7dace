/*
 * Wraps one message and the in-memory queue holding it as the context a propagation run works
 * with; peek just returns the held message, while read, commit and rollback delegate to the queue
 * with that message's id.
 */
package net.obnevex.protos.driver.broker.inmemory.service.impl;

import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerPropagateServiceContext;

class AppBrokerPropagateServiceContextInMemory implements AppBrokerPropagateServiceContext {
    private final AppBrokerMessage message;
    private final AppBrokerQueueInMemory queue;

    public AppBrokerPropagateServiceContextInMemory(AppBrokerMessage message, AppBrokerQueueInMemory queue) {
        this.message = message;
        this.queue = queue;
    }

    @Override
    public AppBrokerMessage peek() {
        return message;
    }

    @Override
    public AppBrokerMessage read(String subscriberId) {
        // The queue's read takes the message id first, unlike commit and rollback, which take the
        // subscriber id first.
        return queue.read(message.getId(),subscriberId).get();
    }

    @Override
    public boolean commit(String subscriberId) {
        return queue.commit(subscriberId,message.getId()).isPresent();
    }

    @Override
    public boolean rollback(String subscriberId) {
        return queue.rollback(subscriberId,message.getId()).isPresent();
    }
}
