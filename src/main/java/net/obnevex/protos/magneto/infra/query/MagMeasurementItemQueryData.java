/*
 * Query data for measurement item queries that adds no fields to AppEntityQueryData; equality
 * includes superclass state and it is tagged @TypeScriptModel("Magneto").
 */
package net.obnevex.protos.magneto.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("Magneto")
public class MagMeasurementItemQueryData extends AppEntityQueryData {
}
