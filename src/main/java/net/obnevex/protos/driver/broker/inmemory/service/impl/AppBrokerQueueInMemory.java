/*
 * Holds the messages of one named queue in memory, with a delivery record for each subscriber that
 * claims a message. A subscriber claims a message with read, which creates a READING record and
 * counts it as a recipient; commit then marks the record READ and either drops the message at the
 * recipient cap or recomputes its status, while rollback deletes the record and frees the slot.
 * Both record maps index the same objects, and every change updates both; the class does no
 * locking of its own.
 */
package net.obnevex.protos.driver.broker.inmemory.service.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessageId;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessageStatus;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerUtil;

public class AppBrokerQueueInMemory {
    private String queueId;
    /**
     * Keyed by message id; insertion order decides which message peek returns first.
     */
    private LinkedHashMap<String, AppBrokerMessage> messages = new LinkedHashMap<>();
    /**
     * Delivery record per message and subscriber pair, for direct lookup in commit, rollback and
     * read.
     */
    private Map<AppBrokerSubscriberMessageId, AppBrokerSubscriberMessage> subscribersMessagesBySM = new HashMap<>();
    /**
     * Same records grouped by message id, used to recompute the message status from all its
     * subscribers and to count recipients.
     */
    private Map<String, List<AppBrokerSubscriberMessage>> subscribersMessagesByM = new HashMap<>();

    public AppBrokerQueueInMemory(String queueId) {
        this.queueId = queueId;
    }

    /**
     * Returns the message on success, or a named empty result when the message is gone or this
     * subscriber never read it.
     */
    public NOptional<AppBrokerMessage> commit(String subscriberId, String messageId) {
        AppBrokerMessage message = messages.get(messageId);
        if (message != null) {
            AppBrokerSubscriberMessageId key = new AppBrokerSubscriberMessageId(message.getId(), subscriberId);
            AppBrokerSubscriberMessage subscriberMessage = subscribersMessagesBySM.get(key);
            if (subscriberMessage != null) {
                subscriberMessage.setStatus(AppBrokerSubscriberMessageStatus.READ);
                int maxRecipients = message.getMaxRecipients();
                int actualRecipients = message.getActualRecipients();
                // A cap of zero or less means unlimited. With a cap of 2 and 2 recorded readers,
                // this commit marks the message CONSUMED and removes it with all its records, so
                // later calls for it find nothing.
                if (maxRecipients > 0 && actualRecipients >= maxRecipients) {
                    message.setStatus(AppBrokerMessageStatus.CONSUMED);
                    dropMessage(messageId);
                } else {
                    message.setStatus(AppBrokerUtil.computeAppBrokerMessageStatus(
                            subscribersMessagesByM.get(message.getId())
                                    .stream().map(AppBrokerSubscriberMessage::getStatus).collect(Collectors.toList())
                    ));
                }
                return NOptional.of(message);
            }
        }
        return NOptional.ofNamedEmpty("subscriber message not found for " + subscriberId + " and message " + messageId);
    }

    /**
     * Undoes a subscriber's claim on a message so the recipient slot can be taken again.
     */
    public NOptional<AppBrokerMessage> rollback(String subscriberId, String messageId) {
        AppBrokerMessage message = messages.get(messageId);
        if (message != null) {
            if (message.getStatus() == AppBrokerMessageStatus.CONSUMED) {
                return NOptional.of(message);
            }
            AppBrokerSubscriberMessageId key = new AppBrokerSubscriberMessageId(message.getId(), subscriberId);
            AppBrokerSubscriberMessage subscriberMessage = subscribersMessagesBySM.get(key);
            if (subscriberMessage != null) {
                // Removed from the keyed map and then from the per-message list, matched by record
                // id, so both indexes agree.
                subscribersMessagesBySM.remove(key);
                List<AppBrokerSubscriberMessage> appBrokerSubscriberMessages = subscribersMessagesByM.get(message.getId());
                appBrokerSubscriberMessages.removeIf(x -> x.getId().equals(subscriberMessage.getId()));
                message.setStatus(AppBrokerUtil.computeAppBrokerMessageStatus(
                        appBrokerSubscriberMessages.stream().map(AppBrokerSubscriberMessage::getStatus).collect(Collectors.toList())
                ));
                // The count follows the remaining list: with a cap of 2, one of 2 readers rolling
                // back leaves 1, and read admits another subscriber.
                message.setActualRecipients(appBrokerSubscriberMessages.size());
                return NOptional.of(message);
            }
        }
        return NOptional.ofNamedEmpty("subscriber message not found for " + subscriberId + " and message " + messageId);
    }

    /**
     * Removes a message and all its subscriber records; a message nobody read has no list, hence
     * the null check.
     */
    public void dropMessage(String messageId) {
        List<AppBrokerSubscriberMessage> allSubs = subscribersMessagesByM.remove(messageId);
        if(allSubs!=null){
            for (AppBrokerSubscriberMessage allSub : allSubs) {
                AppBrokerSubscriberMessageId key = new AppBrokerSubscriberMessageId(messageId, allSub.getSubscriberId());
                subscribersMessagesBySM.remove(key);
            }
        }
        messages.remove(messageId);
    }

    /**
     * Returns the oldest message still held, without removing or claiming it; empty when the queue
     * holds none.
     */
    public NOptional<AppBrokerMessage> peek() {
        for (Iterator<AppBrokerMessage> iterator = messages.values().iterator(); iterator.hasNext(); ) {
            AppBrokerMessage message = iterator.next();
            return NOptional.of(message);
        }
        return NOptional.ofNamedEmpty("message in queue " + queueId);
    }

    public NOptional<AppBrokerMessage> read(String messageId, String subscriberId) {
        AppBrokerMessage message = messages.get(messageId);
        if (message != null) {
            switch (message.getStatus()) {
                case CONSUMED: {
                    return NOptional.ofNamedEmpty("message (consumed) in queue " + queueId);
                }
            }
            AppBrokerSubscriberMessageId key = new AppBrokerSubscriberMessageId(message.getId(), subscriberId);
            AppBrokerSubscriberMessage subscriberMessage = subscribersMessagesBySM.get(key);
            // A subscriber that already holds a record, whatever its status, is refused below with
            // the max read result.
            if (subscriberMessage == null) {
                int maxRecipients = message.getMaxRecipients();
                int actualRecipients = message.getActualRecipients();
                // Admits a new reader when the cap is unlimited or not yet reached; for example, a
                // cap of 3 with 2 recipients admits a third, raising the count to 3.
                if (maxRecipients <= 0 || actualRecipients < maxRecipients) {
                    subscriberMessage = new AppBrokerSubscriberMessage();
                    subscriberMessage.setId(UUID.randomUUID().toString());
                    subscriberMessage.setMessageId(message.getId());
                    subscriberMessage.setSubscriberId(subscriberId);
                    subscriberMessage.setStatus(AppBrokerSubscriberMessageStatus.READING);
                    subscribersMessagesBySM.put(key, subscriberMessage);
                    List<AppBrokerSubscriberMessage> appBrokerSubscriberMessages = subscribersMessagesByM.computeIfAbsent(message.getId(),
                            e -> new ArrayList<>());
                    appBrokerSubscriberMessages.add(subscriberMessage);
                    message.setActualRecipients(appBrokerSubscriberMessages.size());
                    message.setStatus(AppBrokerUtil.computeAppBrokerMessageStatus(appBrokerSubscriberMessages.stream().map(AppBrokerSubscriberMessage::getStatus).collect(Collectors.toList())));
                    return NOptional.of(message);
                } else {
                    return NOptional.ofNamedEmpty("message in queue " + queueId);
                }
            } else {
                return NOptional.ofNamedEmpty("message (max read) in queue " + queueId);
            }
        }
        return NOptional.ofNamedEmpty("message in queue " + queueId);
    }

    /**
     * A message whose id is already present replaces the old one but keeps its original queue
     * position, as LinkedHashMap does on re-insertion.
     */
    public void push(AppBrokerMessage message) {
        messages.put(message.getId(), message);
    }
}
