/*
 * Maps a MongoDB document in the AppInstitutionLegalStatus collection that adds one legal-status
 * reference, marked @Summary, to the fields inherited from MongoAppTreeEntity.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppTreeEntity;
import net.obnevex.protos.core.infra.decorator.Summary;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionLegalStatusRef;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Since equals and hashCode call super, two instances are equal only when the inherited fields and
 * the legal status all match.
 */
@Document("AppInstitutionLegalStatus")
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MongoAppInstitutionLegalStatus extends MongoAppTreeEntity {

    /* Legal Status */
    @Summary
    private AppInstitutionLegalStatusRef legalstatus;



}
