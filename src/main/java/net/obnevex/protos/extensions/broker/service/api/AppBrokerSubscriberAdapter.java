package net.obnevex.protos.extensions.broker.service.api;

/**
 * A subscriber of one queue: the broker hands it each message of the queue through a context, on
 * which it reads the message, then commits or rolls it back. A bean of this type subscribes for
 * the whole program.
 */
public interface AppBrokerSubscriberAdapter {
    String getSubscriberId();

    String getQueue();

    void onMessage(AppBrokerPropagateServiceContext context);
}
