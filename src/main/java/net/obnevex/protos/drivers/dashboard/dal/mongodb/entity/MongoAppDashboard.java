/*
 * MongoDB document class for the AppDashboard collection; it adds no fields to those declared by
 * MongoAppEntity.
 */
package net.obnevex.protos.drivers.dashboard.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("AppDashboard")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MongoAppDashboard extends MongoAppEntity {
}
