package net.obnevex.protos.core.dal.jpa.entity;

import jakarta.persistence.Embedded;
import jakarta.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.common.JpaAppEntityRefEmbeddable;

import org.hibernate.annotations.EmbeddedColumnNaming;

/**
 * The row of a tree entity: also the ref to its parent, in the columns parent_*.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@MappedSuperclass
public abstract class JpaAppTreeEntity extends JpaAppEntity {
    @Embedded
    @EmbeddedColumnNaming("parent_%s")
    private JpaAppEntityRefEmbeddable parent;
}
