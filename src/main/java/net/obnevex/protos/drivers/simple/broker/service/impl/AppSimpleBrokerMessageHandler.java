/*
 * Tracks how subscribers read stored broker messages, using one repository of message entities and
 * one of subscriber entries keyed by message id and subscriber id. A read creates a READING entry
 * and raises the message's recipient count. A commit turns that entry to READ and drops the
 * message once its recipient limit is reached. A rollback deletes the entry and recounts. After
 * each change the message status is recomputed by AppBrokerUtil from the statuses of all of the
 * message's entries, and the timed variants poll the immediate ones on the injected executor.
 */
package net.obnevex.protos.drivers.simple.broker.service.impl;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.service.api.AppContext;
import net.obnevex.protos.drivers.simple.broker.dal.api.AppSimpleBrokerMessageEntityRepo;
import net.obnevex.protos.drivers.simple.broker.dal.api.AppSimpleBrokerSubscriberMessageRepo;
import net.obnevex.protos.drivers.simple.broker.infra.Mapper.AppSimpleBrokerMessageMapper;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerMessageEntity;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerSubscriberMessage;
import net.obnevex.protos.drivers.simple.broker.infra.query.AppSimpleBrokerMessageEntityQuery;
import net.obnevex.protos.drivers.simple.broker.infra.query.AppSimpleBrokerSubscriberMessageQuery;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessageStatus;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class AppSimpleBrokerMessageHandler {
    /**
     * All collaborators are injected lazily, so each is resolved on first use rather than when
     * this bean is built.
     */
    @Autowired @Lazy
    private AppSimpleBrokerMessageEntityRepo repo;
    @Autowired @Lazy
    private AppSimpleBrokerSubscriberMessageRepo subRepo;
    @Autowired @Lazy
    private AppSimpleBrokerMessageMapper mapper;
    @Autowired @Lazy
    private AppContext appContext;
    /**
     * Runs the polling tasks built by the timed read and peek methods.
     */
    @Autowired @Lazy
    private ExecutorService executorService;


    /**
     * Polls the immediate read every 500 ms until it yields a message or the timeout passes.
     * Because it sleeps before rechecking, a 1200 ms timeout gives attempts at about 0, 500, 1000
     * and 1500 ms and then fails. A timeout of 0 makes one attempt only. The TimeoutException
     * surfaces from Future.get wrapped in an ExecutionException.
     */
    public Future<AppBrokerMessage> read(
            String subscriberId,String messageId, long timeout) {
        Callable<AppBrokerMessage> task = new Callable<>() {
            @Override
            public AppBrokerMessage call() throws TimeoutException, InterruptedException {
                long start = System.currentTimeMillis();
                while (true) {
                    AppBrokerMessage msg = read(subscriberId, messageId).orNull();
                    if (msg != null) {
                        return msg;
                    }
                    long now = System.currentTimeMillis();
                    // The sleep happens only while time remains, so the final wait can overrun the
                    // timeout by up to 500 ms.
                    if (now - start < timeout) {
                        Thread.sleep(500);
                    } else {
                        throw new TimeoutException();
                    }
                }
            }
        };
        return executorService.submit(task);
    }

    /**
     * Synchronized so that the checks on an instance's recipient count and the increment after
     * them happen in one step per handler, and two concurrent reads cannot both claim the last
     * slot. Each refusal returns a named empty whose text gives the reason.
     */
    public synchronized NOptional<AppBrokerMessage> read(String subscriberId,String messageId) {
        NOptional<AppSimpleBrokerMessageEntity> optMsg = repo.findById(messageId);
        if(optMsg.isEmpty()){
            return NOptional.ofNamedEmpty("Message not found for id " + messageId);
        }
        AppSimpleBrokerMessageEntity simpleBrokerMessageEntity = optMsg.get();
        if(simpleBrokerMessageEntity.getStatus() == AppBrokerMessageStatus.CONSUMED){
            return NOptional.ofNamedEmpty("Message already consumed for " + subscriberId + " and message " + messageId);
        }

        NOptional<AppSimpleBrokerSubscriberMessage> sub = subRepo.findOneByQuery(new AppSimpleBrokerSubscriberMessageQuery()
                .whereMessageId().is(messageId)
                .whereSubscriberId().is(subscriberId)
        );
        // A subscriber gets a message at most once; an existing entry in any status blocks a
        // second read.
        if(sub.isPresent()){
            return NOptional.ofNamedEmpty("Message already read by subscriber " + subscriberId);
        }

        int maxRecipients = simpleBrokerMessageEntity.getMaxRecipients();
        int actualRecipients = simpleBrokerMessageEntity.getActualRecipients();
        // A max of 0 or less means no limit. For example, with max 2 and actual 1 the read goes
        // ahead and actual becomes 2, and the next subscriber is refused.
        if(maxRecipients>0 && actualRecipients>=maxRecipients){
            return NOptional.ofNamedEmpty("Message reached max recipients for subscriber " + subscriberId);
        }

        //create a new subscriber entry
        AppSimpleBrokerSubscriberMessage subMsg = new AppSimpleBrokerSubscriberMessage();
        subMsg.setId(UUID.randomUUID().toString());
        subMsg.setMessageId(messageId);
        subMsg.setSubscriberId(subscriberId);
        subMsg.setStatus(AppBrokerSubscriberMessageStatus.READING);
        // The entry is stored before the statuses are queried below, so the recomputed status
        // already counts this READING entry.
        subRepo.addWithTrace(subMsg);

        // update message status
        simpleBrokerMessageEntity.setActualRecipients(actualRecipients + 1);
        List<AppBrokerSubscriberMessageStatus> statuses = subRepo.findByQuery(new AppSimpleBrokerSubscriberMessageQuery()
                .whereMessageId().is(messageId)
        ).stream().map(AppSimpleBrokerSubscriberMessage::getStatus).collect(Collectors.toList());
        AppBrokerMessageStatus newStatus = AppBrokerUtil.computeAppBrokerMessageStatus(statuses);
        simpleBrokerMessageEntity.setStatus(newStatus);
        repo.updateWithTrace(simpleBrokerMessageEntity);
        return NOptional.of(mapper.toMessage(simpleBrokerMessageEntity));
    }

    /**
     * Returns false when the message or this subscriber's entry is missing, so a commit without a
     * prior read changes nothing.
     */
    public boolean commit(String subscriberId,String messageId) {
        NOptional<AppSimpleBrokerMessageEntity> messageEntity = repo.findById(messageId);
        if(messageEntity.isEmpty()){
            return false;
        }
        AppSimpleBrokerMessageEntity message = messageEntity.get();
        if(message!=null){
            NOptional<AppSimpleBrokerSubscriberMessage> sub = subRepo.findOneByQuery(new AppSimpleBrokerSubscriberMessageQuery()
                    .whereMessageId().is(messageId)
                    .whereSubscriberId().is(subscriberId)
            );
            AppSimpleBrokerSubscriberMessage subscriberMessage = sub.orNull();
            if(subscriberMessage!=null){
                subscriberMessage.setStatus(AppBrokerSubscriberMessageStatus.READ);
                subRepo.updateWithTrace(subscriberMessage);
                // update message status
                int actualRecipients = message.getActualRecipients();
                int maxRecipients = message.getMaxRecipients();
                // For example, with max 2 and actual 2 the message is marked CONSUMED, saved and
                // then removed. With max 0 it is never consumed here and only gets its status
                // recomputed.
                if(maxRecipients>0 && actualRecipients >= maxRecipients){
                    message.setStatus(AppBrokerMessageStatus.CONSUMED);
                    repo.updateWithTrace(message);
                    //order to drop message
                    dropMessage(messageId);
                }else{
                    message.setStatus(AppBrokerUtil.computeAppBrokerMessageStatus(
                            subRepo.findByQuery(new AppSimpleBrokerSubscriberMessageQuery()
                                    .whereMessageId().is(messageId)
                            ).stream().map(AppSimpleBrokerSubscriberMessage::getStatus).collect(Collectors.toList())
                    ));
                    repo.updateWithTrace(message);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A CONSUMED message reports true with no change, since there is nothing left to undo.
     */
    public boolean rollback(String subscriberId,String messageId) {
        AppSimpleBrokerMessageEntity message = repo.findById(messageId).orNull();
        if(message!=null){
            if(message.getStatus() == AppBrokerMessageStatus.CONSUMED){
                return true;
            }
            NOptional<AppSimpleBrokerSubscriberMessage> sub = subRepo.findOneByQuery(new AppSimpleBrokerSubscriberMessageQuery()
                    .whereMessageId().is(messageId)
                    .whereSubscriberId().is(subscriberId)
            );
            AppSimpleBrokerSubscriberMessage subscriberMessage = sub.orNull();
            if(subscriberMessage!=null){
                subRepo.removeWithTrace(subscriberMessage);
                List<AppSimpleBrokerSubscriberMessage> appBrokerSubscriberMessages = subRepo.findByQuery(new AppSimpleBrokerSubscriberMessageQuery()
                        .whereMessageId().is(messageId)
                );
                // Filters out the deleted entry by id so the recount excludes it whatever the
                // query returns. This needs findByQuery to return a mutable list.
                appBrokerSubscriberMessages.removeIf(x->x.getId().equals(subscriberMessage.getId()));
                // update message status
                message.setStatus(AppBrokerUtil.computeAppBrokerMessageStatus(appBrokerSubscriberMessages.stream().map(AppSimpleBrokerSubscriberMessage::getStatus).collect(Collectors.toList())));
                // The count is reset to the entries left rather than decremented. For example,
                // with three entries and one rolled back, it becomes 2, which frees a slot for the
                // recipient check in read.
                message.setActualRecipients(appBrokerSubscriberMessages.size());
                repo.updateWithTrace(message);
                return true;
            }
        }
        return false;
    }

    /**
     * Removing a message that is already gone is a no-op.
     */
    public void dropMessage(String messageId){
        NOptional<AppSimpleBrokerMessageEntity> messageEntity = repo.findById(messageId);
        if(!messageEntity.isEmpty()){
            repo.removeWithTrace(messageEntity.get());
        }
    }

    /**
     * Like the timed read, but the deadline is checked before sleeping, so a timeout of 0 makes
     * exactly one attempt and the overrun is at most one attempt.
     */
    public Future<AppBrokerMessage> peek(long timeoutMillis) {
        Callable<AppBrokerMessage> task = () -> {
            long start = System.currentTimeMillis();

            while (true) {
                NOptional<AppBrokerMessage> msgOpt = peek();
                if (msgOpt.isPresent()) {
                    return msgOpt.get();  // Found message, return it
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed >= timeoutMillis) {
                    throw new TimeoutException("No message found within " + timeoutMillis + " ms");
                }

                Thread.sleep(500); // small delay to avoid busy loop
            }
        };

        return executorService.submit(task);
    }

    /**
     * Considers only messages whose source node is this application's node and returns the one
     * with the latest date, without reserving it or changing any state. Status is not filtered
     * here.
     */
    public NOptional<AppBrokerMessage> peek() {
        List<AppSimpleBrokerMessageEntity> messages = repo.findByQuery(
                new AppSimpleBrokerMessageEntityQuery()
                        .whereFromNode().is(appContext.getAppNodeId())
        ).stream().sorted(Comparator.comparing(AppSimpleBrokerMessageEntity::getDate).reversed()).toList();
        if(!messages.isEmpty()){
            return NOptional.of(mapper.toMessage(messages.get(0)));
        }
        return NOptional.ofNamedEmpty("no message found");
    }
}
