/*
 * Maps an institution activity to the "AppInstitutionActivity" collection as a tree entity
 * classified by an activity type reference. Its toRef result is the type that
 * MongoAppHomeInstitution holds in institutionActivity.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppTreeEntity;
import net.obnevex.protos.core.infra.decorator.Summary;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityTypeRef;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Document("AppInstitutionActivity")
public class MongoAppInstitutionActivity extends MongoAppTreeEntity {
    @Summary
    private AppInstitutionActivityTypeRef institutionActivityType;

    /**
     * Children are full instances of this same class in a string-keyed map, so a subtree nests
     * recursively inside its parent.
     */
    private Map<String, MongoAppInstitutionActivity> children;

    public AppInstitutionActivityRef toRef() {
        return new AppInstitutionActivityRef(getId(), getName());
    }
}
