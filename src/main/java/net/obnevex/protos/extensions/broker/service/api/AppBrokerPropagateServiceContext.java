package net.obnevex.protos.extensions.broker.service.api;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;

/**
 * One message handed to the subscribers of its queue: each reads it, then commits or rolls back
 * its read, by its subscriber id.
 */
public interface AppBrokerPropagateServiceContext {
    AppBrokerMessage peek();

    /**
     * The message, held for the subscriber; null when it can't take it.
     */
    AppBrokerMessage read(String subscriberId);

    boolean commit(String subscriberId);

    boolean rollback(String subscriberId);

    /**
     * The subscribers that the driver holds for the queue, beside the program's own.
     */
    default List<AppBrokerSubscriberAdapter> getUserSubscribers() {
        return List.of();
    }

    /**
     * A driver that does not wait answers at once.
     */
    default Future<AppBrokerMessage> peek(long timeoutMillis) {
        return CompletableFuture.completedFuture(peek());
    }

    default Future<AppBrokerMessage> read(String subscriberId, long timeoutMillis) {
        return CompletableFuture.completedFuture(read(subscriberId));
    }
}
