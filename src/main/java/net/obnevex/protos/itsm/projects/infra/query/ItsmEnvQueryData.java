/*
 * Bean for ItsmEnvQuery's filter state; it adds no fields, so the query only passes it to its
 * superclass.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

/**
 * Equality also compares inherited filter fields, since callSuper is true.
 */
@TypeScriptModel("ItsmProjects")

@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmEnvQueryData

extends AppTreeEntityQueryData {

}
