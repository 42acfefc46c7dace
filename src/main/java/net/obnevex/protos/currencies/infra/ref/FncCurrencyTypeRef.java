/*
 * An AppEntityRef subtype with no members beyond a protected constructor.
 */
package net.obnevex.protos.currencies.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

public class FncCurrencyTypeRef extends AppEntityRef {
    protected FncCurrencyTypeRef() {
    }
}
