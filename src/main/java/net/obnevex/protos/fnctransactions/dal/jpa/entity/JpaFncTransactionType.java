/*
 * Maps the FncTransactionType table as a JPA entity that adds a photo string to the fields
 * inherited from JpaAppTreeEntity.
 */
package net.obnevex.protos.fnctransactions.dal.jpa.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppTreeEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule(value = "FncTransactions")
@Entity(name = "FncTransactionType")
@Table(name = "FncTransactionType")
@Data
@EqualsAndHashCode(callSuper = true)
public class JpaFncTransactionType extends JpaAppTreeEntity {
    private String photo;
}
