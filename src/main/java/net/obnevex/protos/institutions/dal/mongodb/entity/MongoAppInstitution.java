/*
 * Spring Data MongoDB document for an institution, stored as a node of the inherited tree entity,
 * with contact, classification, bank-account and representative details. Lombok generates its
 * accessors, and its toString and equals/hashCode also cover the superclass fields. toRef turns a
 * loaded document into a small reference built from the inherited id and name.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppTreeEntity;
import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.PhotoRef;
import net.obnevex.protos.core.infra.decorator.Summary;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.shared.AppContactInfo;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionLegalStatusRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Sets the collection name to AppInstitution instead of letting Spring Data derive one from the
 * class name.
 */
@Document("AppInstitution")
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MongoAppInstitution extends MongoAppTreeEntity {
    @PhotoRef
    private String photo;
    private AppContactInfo contact;
    @Summary
    private AppInstitutionActivityRef institutionActivity;
    @Summary
    private AppInstitutionTypeRef institutionType;
    @Summary
    private String activityDetails;
    @Summary
    private AppInstitutionLegalStatusRef institutionLegalStatus;
    private String taxIdNumber;
    private AppIdentityRef mainContact;

    /**
     * All four bank accounts are held as generic entity references, so nothing here checks what
     * kind of entity each one points to.
     */
    private AppEntityRef incomeBankAccount;
    private AppEntityRef savingBankAccount;
    private AppEntityRef expenseBankAccount;
    private AppEntityRef defaultBankAccount;

    /**
     * A primitive boolean, so it reads false when it has never been set.
     */
    private boolean managedInstitution;
    /**
     * Has the same type as institutionLegalStatus, and nothing in this class keeps the two values
     * in step.
     */
    private AppInstitutionLegalStatusRef legalStatus;
    private String representativeName;
    private String representativeCin;
    private String representativePhone;
    private String representativeAddress;
    private String representativeEmail;
    private String technicalContactName;
    private String technicalContactCin;
    private String technicalContactPhone;
    private String technicalContactAddress;
    private String technicalContactEmail;
    private String enterpriseActivity;
    private String billingAddress;
    private String city;
    private String state;
    private String zipCode;
    private String locality;
    private String socialEmail;
    private String phoneNumber;
    private String faxNumber;
    private String installationAddress;
    private String adminFullName;
    private String adminPhone;
    private String adminGSM;
    private String adminEmail;
    private String billingEmail;
    private String customsIdNumber;
    private String tradeIdNumber;
    private String cin;
    private String rneIdNumber;
    private String businessProviderName;

    /**
     * Copies only the id and name, so a reference never carries any other institution data.
     */
    public AppInstitutionRef toRef() {
        return new AppInstitutionRef(getId(), getName());
    }
}
