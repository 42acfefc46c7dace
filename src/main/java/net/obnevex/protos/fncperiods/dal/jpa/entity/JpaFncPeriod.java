/*
 * JPA entity stored in the FncPeriod table for the FncPeriods module, adding a start instant and
 * an end instant to the tree entity base.
 */
package net.obnevex.protos.fncperiods.dal.jpa.entity;

import java.time.Instant;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppTreeEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule(value = "FncPeriods")
@Entity(name = "FncPeriod")
@Table(name = "FncPeriod")
@Data
@EqualsAndHashCode(callSuper = true)
public class JpaFncPeriod extends JpaAppTreeEntity {
    private Instant startDate;
    private Instant endDate;
}
