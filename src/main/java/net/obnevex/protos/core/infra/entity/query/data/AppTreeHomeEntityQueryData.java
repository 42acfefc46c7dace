/*
 * The JSON form of a query on tree entities of a home institution: adds the institution's id
 * condition.
 */
package net.obnevex.protos.core.infra.entity.query.data;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppTreeHomeEntityQueryData extends AppTreeEntityQueryData {
    private AppRefQuerySelectorData homeInstitution;
}
