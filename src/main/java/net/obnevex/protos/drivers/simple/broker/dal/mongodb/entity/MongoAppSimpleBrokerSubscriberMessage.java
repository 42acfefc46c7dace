/*
 * MongoDB document form of AppSimpleBrokerSubscriberMessage, stored in its own collection for the
 * Core module; its three fields have the same names and types as the entity's.
 */
package net.obnevex.protos.drivers.simple.broker.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessageStatus;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Document("AppSimpleBrokerSubscriberMessage")
@ForModule("Core")
public class MongoAppSimpleBrokerSubscriberMessage extends MongoAppEntity {
    /**
     * Both ids are plain strings, not references.
     */
    private String messageId;
    private String subscriberId;
    private AppBrokerSubscriberMessageStatus status;
}
