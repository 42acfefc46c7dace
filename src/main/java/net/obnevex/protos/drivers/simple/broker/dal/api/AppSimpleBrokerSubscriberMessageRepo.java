/*
 * Storage contract for AppSimpleBrokerSubscriberMessage records, which tie a subscriber id to a
 * message id with a status; every operation is inherited from AppEntityRepo.
 */
package net.obnevex.protos.drivers.simple.broker.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerSubscriberMessage;
import net.obnevex.protos.drivers.simple.broker.infra.query.AppSimpleBrokerSubscriberMessageQuery;
import net.obnevex.protos.drivers.simple.broker.infra.ref.AppSimpleBrokerSubscriberMessageRef;

public interface AppSimpleBrokerSubscriberMessageRepo extends AppEntityRepo<AppSimpleBrokerSubscriberMessage, AppSimpleBrokerSubscriberMessageRef, AppSimpleBrokerSubscriberMessageQuery> {
}
