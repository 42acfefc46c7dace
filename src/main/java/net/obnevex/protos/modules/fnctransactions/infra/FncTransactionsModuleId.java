package net.obnevex.protos.modules.fnctransactions.infra;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@Generated @ModuleIdAnchor
public final class FncTransactionsModuleId {
  public static final String NAME="FncTransactions";

  private FncTransactionsModuleId(){ }
}
