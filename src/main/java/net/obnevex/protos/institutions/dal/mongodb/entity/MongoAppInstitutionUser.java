/*
 * Maps a document in the AppInstitutionUser collection that links an institution reference to a
 * user reference, on top of MongoAppEntity's inherited fields, with Lombok generating accessors
 * and superclass-aware equals, hashCode and toString.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("AppInstitutionUser")
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MongoAppInstitutionUser extends MongoAppEntity {

    /*institutions*/
    private AppInstitutionRef institution;
    /*user*/
    private AppUserRef user;


}
