package net.obnevex.protos.extensions.broker.service.spi;

import java.time.Instant;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;

import net.obnevex.protos.core.service.api.AppContext;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerPropagateServiceContext;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerSubscriberAdapter;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * What the broker drivers share: a message made ready to be kept, and a message handed to the
 * subscribers of its queue.
 */
@Service
public class AppBrokerSpiServiceHelper {
    @Autowired
    private AppContext appContext;
    @Autowired
    private ObjectProvider<AppBrokerSubscriberAdapter> subscribers;

    /**
     * Gives the message an id, a date and this node when it has none; it starts PENDING, with no
     * recipient.
     */
    public void preparePublish(AppBrokerMessage message) {
        if (message.getId() == null) {
            message.setId(UUID.randomUUID().toString());
        }
        if (message.getDate() == null) {
            message.setDate(Instant.now());
        }
        if (message.getFromNode() == null) {
            message.setFromNode(appContext.getAppNodeId());
        }
        message.setStatus(AppBrokerMessageStatus.PENDING);
        message.setActualRecipients(0);
    }

    /**
     * Hands the context to each subscriber of the message's queue: the program's, then the
     * driver's.
     */
    public void propagate(AppBrokerPropagateServiceContext context) {
        String queue = context.peek().getQueue();
        Stream.concat(subscribers.orderedStream(), context.getUserSubscribers().stream())
                .filter(s -> Objects.equals(s.getQueue(), queue))
                .forEach(s -> s.onMessage(context));
    }
}
