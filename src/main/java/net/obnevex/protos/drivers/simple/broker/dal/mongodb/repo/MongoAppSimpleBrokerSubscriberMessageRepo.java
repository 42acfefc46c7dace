/*
 * Spring repository for per-subscriber delivery records stored as
 * MongoAppSimpleBrokerSubscriberMessage documents, with the generic persistence inherited from
 * MongoRepoBase. Its only override adds status, subscriber id and message id filters on top of the
 * base query, so callers can select the records of one subscriber or one message.
 */
package net.obnevex.protos.drivers.simple.broker.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.drivers.simple.broker.dal.api.AppSimpleBrokerSubscriberMessageRepo;
import net.obnevex.protos.drivers.simple.broker.dal.mongodb.entity.MongoAppSimpleBrokerSubscriberMessage;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerSubscriberMessage;
import net.obnevex.protos.drivers.simple.broker.infra.query.AppSimpleBrokerSubscriberMessageQuery;
import net.obnevex.protos.drivers.simple.broker.infra.ref.AppSimpleBrokerSubscriberMessageRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoAppSimpleBrokerSubscriberMessageRepo
        extends MongoRepoBase<
        AppSimpleBrokerSubscriberMessage
        , AppSimpleBrokerSubscriberMessageRef
        , AppSimpleBrokerSubscriberMessageQuery
        , MongoAppSimpleBrokerSubscriberMessage>
        implements AppSimpleBrokerSubscriberMessageRepo {

    /**
     * Passes the domain, reference, query and document types in the same order as the generic
     * parameters of MongoRepoBase.
     */
    public MongoAppSimpleBrokerSubscriberMessageRepo() {
        super(AppSimpleBrokerSubscriberMessage.class,
                AppSimpleBrokerSubscriberMessageRef.class,
                AppSimpleBrokerSubscriberMessageQuery.class,
                MongoAppSimpleBrokerSubscriberMessage.class);
    }


    @Override
    public MongoQueryBuilderWithRepo<AppSimpleBrokerSubscriberMessage, AppSimpleBrokerSubscriberMessageRef, AppSimpleBrokerSubscriberMessageQuery, MongoAppSimpleBrokerSubscriberMessage> queryBuilder(AppSimpleBrokerSubscriberMessageQuery q) {
        // Replaces an absent query with an empty one so that the accessor calls below cannot throw
        // a NullPointerException.
        if (q == null) {
            q = new AppSimpleBrokerSubscriberMessageQuery();
        }
        // The strings "status", "subscriberId" and "messageId" must match the document's field
        // names. Status goes through the enum selector and the two ids through the string
        // selector.
        return super.queryBuilder(q)
                .whereEnumQuerySelector("status", q.whereStatus())
                .whereStringQuerySelector("subscriberId", q.whereSubscriberId())
                .whereStringQuerySelector("messageId", q.whereMessageId())
                ;
    }
}
