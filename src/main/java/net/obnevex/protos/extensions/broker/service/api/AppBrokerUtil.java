package net.obnevex.protos.extensions.broker.service.api;

import java.util.List;

import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessageStatus;

public final class AppBrokerUtil {
    private AppBrokerUtil() {
    }

    /**
     * The status of a message from those of its subscribers: PENDING with none, READING while one
     * reads it, else READ.
     */
    public static AppBrokerMessageStatus computeAppBrokerMessageStatus(List<AppBrokerSubscriberMessageStatus> statuses) {
        if (statuses.isEmpty()) {
            return AppBrokerMessageStatus.PENDING;
        }
        return statuses.contains(AppBrokerSubscriberMessageStatus.READING) ? AppBrokerMessageStatus.READING : AppBrokerMessageStatus.READ;
    }
}
