/*
 * Maps an institution record to the "AppHomeInstitution" MongoDB collection, extending the tree
 * entity base with contact data, an activity and type classification, a tax number, a main contact
 * and four bank account references. Lombok generates the accessors, and because of callSuper the
 * equality and toString output also cover inherited fields.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppTreeEntity;
import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.PhotoRef;
import net.obnevex.protos.core.infra.decorator.Summary;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.shared.AppContactInfo;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Document("AppHomeInstitution")
public class MongoAppHomeInstitution extends MongoAppTreeEntity {
    @PhotoRef
    private String photo;


    private AppContactInfo contact;


    @Summary
    private AppInstitutionActivityRef institutionActivity;

    @Summary
    private AppInstitutionTypeRef institutionType;

    //activity Details
    @Summary
    private String activityDetails;
    //NIF
    private String taxIdNumber;

    private AppIdentityRef mainContact;


    /**
     * The income, saving and expense accounts are held as generic entity references rather than as
     * embedded account documents.
     */
    private AppEntityRef incomeBankAccount;
    private AppEntityRef savingBankAccount;
    private AppEntityRef expenseBankAccount;

    /**
     * default bank account
     */
    private AppEntityRef defaultBankAccount;

    /**
     * This is a primitive, so it is false whenever it is not set.
     */
    private boolean managedInstitution;

    /**
     * Keeps only the inherited id and name, which is the reference form that the area and
     * department documents store for their institution.
     */
    public AppInstitutionRef toRef() {
        return new AppInstitutionRef(getId(), getName());
    }

}
