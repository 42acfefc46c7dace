/*
 * Core entity linking one subscriber to one broker message by their ids, with a status for that
 * pairing; the Mongo document class repeats these fields unchanged.
 */
package net.obnevex.protos.drivers.simple.broker.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.drivers.simple.broker.infra.ref.AppSimpleBrokerSubscriberMessageRef;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessageStatus;

/**
 * One subscriber's hold on one stored broker message.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ForModule("Core")
public class AppSimpleBrokerSubscriberMessage extends AppEntity {
    /**
     * The ids are plain strings, and the query data matches them with string selectors.
     */
    private String messageId;
    private String subscriberId;
    private AppBrokerSubscriberMessageStatus status;

    @Override
    public AppSimpleBrokerSubscriberMessageRef toRef() {
        return AppSimpleBrokerSubscriberMessageRef.of(this);
    }
}
