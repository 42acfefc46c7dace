/*
 * Maps a document in the AppInstitutionSvc collection that pairs an institution reference with a
 * department reference, on top of the fields inherited from MongoAppHomeEntity.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppHomeEntity;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("AppInstitutionSvc")
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MongoAppInstitutionSvc extends MongoAppHomeEntity {

    private AppInstitutionRef institution;
    private AppInstitutionDepartmentRef department;

}
