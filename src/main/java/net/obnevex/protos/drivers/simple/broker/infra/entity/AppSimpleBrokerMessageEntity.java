/*
 * Holds one broker message as a persistent entity; the mapper copies each of these fields, plus
 * the id, to and from the broker message, and Lombok's @Data supplies the getters and setters it
 * calls.
 */
package net.obnevex.protos.drivers.simple.broker.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.drivers.simple.broker.infra.ref.AppSimpleBrokerMessageEntityRef;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;

/**
 * With callSuper, equals and hashCode also cover the fields inherited from AppEntity, and the
 * content array is compared by its bytes, not by reference.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel
@ForModule(  "Core")
@AppPersistentEntity
public class AppSimpleBrokerMessageEntity extends AppEntity {

    private Instant date;
    private String messageType;
    private String fromTenant;
    private String fromModule;
    private String fromNode;
    private String queue;
    private String toTenant;
    private String toModule;
    private String contentType;
    private byte[] content;
    /**
     * Both counts are primitives, so an entity built without them holds 0 rather than null.
     */
    private int actualRecipients;
    private int maxRecipients;
    private AppBrokerMessageStatus status;

    @Override
    public   AppSimpleBrokerMessageEntityRef toRef(){
        return AppSimpleBrokerMessageEntityRef.of(this);
    }
    
}
