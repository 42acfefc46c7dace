/*
 * Entity query over MagUserRef filtered by an AppUserRef. The data constructor copies the user
 * selector data from MagUserQueryData after super(...), and whereUser returns that selector so
 * conditions can be chained.
 */
package net.obnevex.protos.magneto.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.magneto.infra.ref.MagUserRef;

public class MagUserQuery extends AppEntityQuery<MagUserQuery, MagUserRef> {
    /**
     * Package-private, so classes in this package can use the selector directly as well as through
     * whereUser.
     */
    AppRefQuerySelector<AppUserRef, MagUserQuery> user = new AppRefQuerySelector<>(AppUserRef.class, this);

    public MagUserQuery() {
        super(MagUserRef.class);
    }

    public MagUserQuery(MagUserQueryData query) {
        super(MagUserRef.class, query);
        user.copyFrom(query.getUser());
    }

    public AppRefQuerySelector<AppUserRef, MagUserQuery> whereUser() {
        return user;
    }
}
