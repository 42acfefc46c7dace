/*
 * Maps a notification to the MongoDB collection AppNotification. It adds no fields, so its equals,
 * hashCode and toString rest on MongoAppEntity's.
 */
package net.obnevex.protos.notifications.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("AppNotification")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MongoAppNotification extends MongoAppEntity {
}
