/*
 * Maps a store record to the database as the JPA entity InvrStore, adding two embedded references
 * and a photo string to the inherited JpaAppTreeHomeEntity fields.
 */
package net.obnevex.protos.stores.dal.jpa.entity;

import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;
import net.obnevex.protos.core.dal.jpa.entity.JpaAppTreeHomeEntity;
import net.obnevex.protos.core.dal.jpa.entity.RequiredType;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.locations.infra.entity.ref.AppLocationRef;

import org.hibernate.annotations.EmbeddedColumnNaming;

/**
 * Equality and hash code include superclass fields, so two stores are equal only when inherited
 * and own fields all match.
 */
@ForModule("Stores")
@Entity(name = "InvrStore")
@Getter
@Setter
@ToString@EqualsAndHashCode(callSuper=true)
public class JpaInvrStore extends JpaAppTreeHomeEntity {

    /**
     * Hibernate replaces %s with each embedded column name, so a column x is stored as location_x.
     */
    @Embedded
    @EmbeddedColumnNaming("location_%s")
    @RequiredType(AppLocationRef.class)
    private JpaAppEntityRefEmbeddable location;

    /**
     * This uses the same embeddable type as location, so the responsible_ prefix keeps its columns
     * from clashing.
     */
    @Embedded
    @EmbeddedColumnNaming("responsible_%s")
    @RequiredType(AppUserRef.class)
    private JpaAppEntityRefEmbeddable responsible;
    private String photo;
}
