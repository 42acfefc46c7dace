/*
 * The JSON form of an instant selector: one exact instant, no range.
 */
package net.obnevex.protos.core.infra.entity.query;

import java.time.Instant;

public class InstantQuerySelectorData extends QuerySelectorData<Instant> {
}
