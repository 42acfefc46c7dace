/*
 * Maps one broker message to a MongoDB document in the "AppBrokerMessageEntity" collection. It
 * holds the sender and recipient routing fields, the payload as raw bytes with its content type,
 * the recipient counters, a status and an embedded list of per-subscriber messages. Lombok
 * generates the accessors, and its equals, hashCode and toString also take in the fields inherited
 * from MongoAppEntity.
 */
package net.obnevex.protos.drivers.simple.broker.dal.mongodb.entity;

import java.time.Instant;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;
import net.obnevex.protos.core.infra.decorator.AppSharedEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerSubscriberMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Document("AppBrokerMessageEntity")
@AppSharedEntity
@ForModule("Core")
public class MongoAppSimpleBrokerMessageEntity extends MongoAppEntity {

    private Instant date;
    private String messageType;
    private String fromTenant;
    private String fromModule;
    private String fromNode;
    /**
     * Holds the queue name: the repository filters this field through whereQueue and lists its
     * distinct values as the queues.
     */
    private String topic;
    private String toTenant;
    private String toModule;
    private String contentType;
    private byte[] content;
    private int actualRecipients;
    private int maxRecipients;
    private AppBrokerMessageStatus status;
    private List<AppSimpleBrokerSubscriberMessage> subscribers;
}
