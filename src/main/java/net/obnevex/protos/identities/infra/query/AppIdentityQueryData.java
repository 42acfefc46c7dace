/*
 * Identity query data with no fields of its own; Lombok's equality and hash also compare the
 * base's fields.
 */
package net.obnevex.protos.identities.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@ToString
@EqualsAndHashCode(callSuper = true)
public class AppIdentityQueryData extends AppEntityQueryData {
}
