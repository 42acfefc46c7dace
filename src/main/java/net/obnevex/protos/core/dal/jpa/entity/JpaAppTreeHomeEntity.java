package net.obnevex.protos.core.dal.jpa.entity;

import jakarta.persistence.Embedded;
import jakarta.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;

import org.hibernate.annotations.EmbeddedColumnNaming;

/**
 * The row of a tree entity of a home institution: also the ref to that institution, in the columns
 * homeInstitution_*.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@MappedSuperclass
public abstract class JpaAppTreeHomeEntity extends JpaAppTreeEntity {
    @Embedded
    @EmbeddedColumnNaming("homeInstitution_%s")
    private JpaAppEntityRefEmbeddable homeInstitution;
}
