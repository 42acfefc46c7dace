/*
 * Maps an institution area to the "AppInstitutionArea" collection as a home tree entity linked to
 * its owning institution and to an area type.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppTreeHomeEntity;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaTypeRef;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Document("AppInstitutionArea")
public class MongoAppInstitutionArea extends MongoAppTreeHomeEntity {
    /**
     * Holds the id-and-name form that MongoAppHomeInstitution.toRef builds, not the whole
     * institution.
     */
    private AppInstitutionRef institution;
    private AppInstitutionAreaTypeRef areaType;
}
