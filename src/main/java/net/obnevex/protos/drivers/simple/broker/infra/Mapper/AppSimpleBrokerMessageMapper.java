package net.obnevex.protos.drivers.simple.broker.infra.Mapper;

import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerMessageEntity;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageBuilder;

import org.springframework.stereotype.Component;

@Component
public class AppSimpleBrokerMessageMapper {

    public AppSimpleBrokerMessageMapper() {
    }

    /**
     * Copies the broker message fields, id included; other state inherited from AppEntity stays as
     * the new entity sets it. A null message throws NullPointerException at the first getter.
     */
    public AppSimpleBrokerMessageEntity toEntity(AppBrokerMessage message) {
        AppSimpleBrokerMessageEntity entity = new AppSimpleBrokerMessageEntity();
        entity.setId(message.getId());
        entity.setMessageType(message.getMessageType());
        entity.setFromTenant(message.getFromTenant());
        entity.setFromModule(message.getFromModule());
        entity.setFromNode(message.getFromNode());
        entity.setQueue(message.getQueue());
        entity.setToTenant(message.getToTenant());
        entity.setToModule(message.getToModule());
        entity.setContentType(message.getContentType());
        // The content array is passed on as returned, not cloned here, so entity and message may
        // share one array.
        entity.setContent(message.getContent());
        entity.setDate(message.getDate());
        entity.setStatus(message.getStatus());
        entity.setActualRecipients(message.getActualRecipients());
        entity.setMaxRecipients(message.getMaxRecipients());
        return entity;
    }

    /**
     * Reverse of toEntity: of the fields inherited from AppEntity, only the id is carried into the
     * built message.
     * A null entity throws NullPointerException.
     */
    public AppBrokerMessage toMessage(AppSimpleBrokerMessageEntity entity) {
        AppBrokerMessageBuilder builder = new AppBrokerMessageBuilder();
        builder
                .setId(entity.getId())
                .setMessageType(entity.getMessageType())
                .setFromTenant(entity.getFromTenant())
                .setFromModule(entity.getFromModule())
                .setFromNode(entity.getFromNode())
                .setQueue(entity.getQueue())
                .setToTenant(entity.getToTenant())
                .setToModule(entity.getToModule())
                .setContentType(entity.getContentType())
                .setContent(entity.getContent())
                .setDate(entity.getDate())
                .setStatus(entity.getStatus())
                .setMaxRecipients(entity.getMaxRecipients())
                .setActualRecipients(entity.getActualRecipients())
        ;
        return builder.build();
    }
}
