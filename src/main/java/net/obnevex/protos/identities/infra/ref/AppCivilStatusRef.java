/*
 * Civil status reference; its protected constructor is open only to subclasses and this package.
 */
package net.obnevex.protos.identities.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

public class AppCivilStatusRef extends AppEntityRef {
    protected AppCivilStatusRef() {
    }
}
