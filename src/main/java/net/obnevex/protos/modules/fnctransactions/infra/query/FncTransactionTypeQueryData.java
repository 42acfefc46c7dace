/*
 * Carries tree-query criteria for transaction types, adding no fields to its base class.
 */
package net.obnevex.protos.modules.fnctransactions.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

/**
 * callSuper lets equality compare the inherited fields, since none are declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FncTransactionTypeQueryData extends AppTreeEntityQueryData {
}
