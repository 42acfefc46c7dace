/*
 * Keeps one in-memory queue per queue name and feeds their messages to the shared propagation
 * helper. publish prepares a message and appends it to the queue its message names, creating that
 * queue on first use; a scheduled job hands one queue's oldest message, wrapped with its queue, to
 * the helper. Both paths lock the queue map, so publishing waits while a propagation runs.
 */
package net.obnevex.protos.driver.broker.inmemory.service.impl;

import java.util.HashMap;
import java.util.Map;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.service.spi.AppBrokerPublisherSPI;
import net.obnevex.protos.extensions.broker.service.spi.AppBrokerSpiServiceHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class AppBrokerServiceInMemory implements AppBrokerPublisherSPI {
    private static Logger LOG = LoggerFactory.getLogger(AppBrokerServiceInMemory.class);
    private final Map<String, AppBrokerQueueInMemory> onholdMessages = new HashMap<>();
    @Autowired
    private AppBrokerSpiServiceHelper serviceHelper;

    /**
     * Runs at second zero of every minute and propagates at most one message per run: from the
     * first queue, in map iteration order, that still holds a message.
     */
    @Scheduled(cron = "0 * * * * *")
    void checkPeriodically() {
        synchronized (onholdMessages) {
            for (AppBrokerQueueInMemory queue : onholdMessages.values().toArray(new AppBrokerQueueInMemory[0])) {
                NOptional<AppBrokerMessage> messageOpt = queue.peek();
                if (messageOpt.isPresent()) {
                    AppBrokerMessage message = messageOpt.get();
                    serviceHelper.propagate(new AppBrokerPropagateServiceContextInMemory(message, queue));
                    break;
                }
            }
        }
    }

    @Override
    public void publish(AppBrokerMessage message) {
        serviceHelper.preparePublish(message);
        synchronized (onholdMessages) {
            onholdMessages.computeIfAbsent(
                    message.getQueue(),
                    x -> new AppBrokerQueueInMemory(message.getQueue())
            ).push(message);
        }
    }

}
