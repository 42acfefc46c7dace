/*
 * Publishes broker messages into the repository and, every minute, hands this node's newest stored
 * message to the SPI helper for delivery. The subscribers for delivery are looked up in a map
 * keyed by the message's queue name. Commit and rollback requests are unpacked into subscriber id
 * and message id and passed to the message handler, which holds the per-subscriber state.
 */
package net.obnevex.protos.drivers.simple.broker.service.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.drivers.simple.broker.dal.api.AppSimpleBrokerMessageEntityRepo;
import net.obnevex.protos.drivers.simple.broker.infra.Mapper.AppSimpleBrokerMessageMapper;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerMessageEntity;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageIdRequest;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerSubscriberAdapter;
import net.obnevex.protos.extensions.broker.service.spi.AppBrokerPublisherSPI;
import net.obnevex.protos.extensions.broker.service.spi.AppBrokerSpiServiceHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
@ForModule("Core")
public class AppSimpleBrokerService implements AppBrokerPublisherSPI {

    private static Logger LOG = LoggerFactory.getLogger(AppSimpleBrokerService.class);
    @Autowired
    @Lazy
    private AppSimpleBrokerMessageEntityRepo repo;
    @Autowired
    @Lazy
    private AppBrokerSpiServiceHelper serviceHelper;
    @Autowired
    @Lazy
    private AppSimpleBrokerMessageMapper mapper;
    @Autowired
    @Lazy
    private AppSimpleBrokerMessageHandler messageHandler;

    /**
     * Keyed by queue name. A queue with no entry is treated as having no subscribers.
     */
    private Map<String, List<AppBrokerSubscriberAdapter>> userSubscribers = new HashMap<>();

    /**
     * The six-field Spring cron fires at second 0 of every minute, and each run delivers at most
     * one message, the newest from this node.
     */
    @Scheduled(cron = "0 * * * * *")
    void checkPeriodically() {
        NOptional<AppBrokerMessage> messageOpt = messageHandler.peek();
        if (messageOpt.isPresent()) {
            AppBrokerMessage message = messageOpt.get();
            String queue = message.getQueue();
            List<AppBrokerSubscriberAdapter> subscribers = userSubscribers.get(queue);
            serviceHelper.propagate(
                    new AppSimpleBrokerPropagateServiceContext(message, messageHandler, subscribers == null ? new ArrayList<>() : new ArrayList<>(subscribers))
            );
        }
    }

    /**
     * The helper prepares the message before it is mapped, so whatever it sets on the message is
     * stored with the entity.
     */
    public void publish(AppBrokerMessage message) {
        serviceHelper.preparePublish(message);
        AppSimpleBrokerMessageEntity entity = mapper.toEntity(message);
        repo.addWithTrace(entity);
    }

    public boolean commit(AppBrokerMessageIdRequest request) {
        String subscriberId = request.getSubscriberId();
        String messageId = request.getMessageId();
        messageHandler.commit(subscriberId, messageId);
        return true;
    }

    public boolean rollback(AppBrokerMessageIdRequest request) {
        String subscriberId = request.getSubscriberId();
        String messageId = request.getMessageId();
        messageHandler.rollback(subscriberId, messageId);
        return true;
    }
}
