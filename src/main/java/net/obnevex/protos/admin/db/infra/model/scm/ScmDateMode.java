/*
 * Date granularities, each exposing an id that is computed once from its constant name.
 */
package net.obnevex.protos.admin.db.infra.model.scm;

import net.obnevex.nuts.util.NEnum;
import net.obnevex.nuts.util.NNameFormat;

public enum ScmDateMode implements NEnum {
    DATE,
    DAY,
    MONTH,
    YEAR,
    WEEK,
    TWO_WEEKS;

    /**
     * Formatted per constant at construction by NNameFormat.ID_NAME, so id() does no work on each
     * call.
     */
    private final String id = NNameFormat.ID_NAME.format(name());

    @Override
    public String id() {
        return id;
    }
}
