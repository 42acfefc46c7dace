/*
 * Adds no fields: FormTypeQuery's data constructor passes it straight to its superclass, so only
 * inherited tree-query data applies.
 */
package net.obnevex.protos.dynaforms.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("DynaForms")
public class FormTypeQueryData extends AppTreeEntityQueryData {



}
