/*
 * Spring repository that stores and queries broker messages as MongoAppSimpleBrokerMessageEntity
 * documents, with the generic persistence inherited from MongoRepoBase. queryBuilder adds one
 * selector for each filter of the message query to the base query. findQueues lists the queue
 * names that stored messages use.
 */
package net.obnevex.protos.drivers.simple.broker.dal.mongodb.repo;

import java.util.List;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.drivers.simple.broker.dal.api.AppSimpleBrokerMessageEntityRepo;
import net.obnevex.protos.drivers.simple.broker.dal.mongodb.entity.MongoAppSimpleBrokerMessageEntity;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerMessageEntity;
import net.obnevex.protos.drivers.simple.broker.infra.query.AppSimpleBrokerMessageEntityQuery;
import net.obnevex.protos.drivers.simple.broker.infra.ref.AppSimpleBrokerMessageEntityRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoAppSimpleBrokerMessageEntityRepo
        extends MongoRepoBase<
        AppSimpleBrokerMessageEntity
        , AppSimpleBrokerMessageEntityRef
        , AppSimpleBrokerMessageEntityQuery
                , MongoAppSimpleBrokerMessageEntity>
        implements AppSimpleBrokerMessageEntityRepo {

    /**
     * Hands the base class the domain, reference, query and Mongo document types in the same order
     * as its generic parameters.
     */
    public MongoAppSimpleBrokerMessageEntityRepo() {
        super(AppSimpleBrokerMessageEntity.class,
                AppSimpleBrokerMessageEntityRef.class,
                AppSimpleBrokerMessageEntityQuery.class,
                MongoAppSimpleBrokerMessageEntity.class
                );
    }

    @Override
    public MongoQueryBuilderWithRepo<AppSimpleBrokerMessageEntity, AppSimpleBrokerMessageEntityRef, AppSimpleBrokerMessageEntityQuery, MongoAppSimpleBrokerMessageEntity> queryBuilder(AppSimpleBrokerMessageEntityQuery q) {
        // An absent query becomes an empty one so that the where* accessors below can be called;
        // without this, q.whereMessageType() would throw a NullPointerException.
        if (q==null){
            q=new AppSimpleBrokerMessageEntityQuery();
        }
        // Each selector pairs a query accessor with a document field name, and these strings must
        // match the entity's field names exactly. whereQueue filters "topic", and whereCurrent and
        // whereMax filter the int counters actualRecipients and maxRecipients through long
        // selectors.
        return super.queryBuilder(q)
                .whereStringQuerySelector("messageType", q.whereMessageType())
                .whereStringQuerySelector("fromTenant", q.whereFromTenant())
                .whereStringQuerySelector("fromModule", q.whereFromModule())
                .whereStringQuerySelector("fromNode", q.whereFromNode())
                .whereStringQuerySelector("topic", q.whereQueue())
                .whereStringQuerySelector("toTenant", q.whereToTenant())
                .whereStringQuerySelector("toModule", q.whereToModule())
                .whereStringQuerySelector("contentType", q.whereContentType())
                .whereEnumQuerySelector("status", q.whereStatus())
                .whereLongQuerySelector("actualRecipients", q.whereCurrent()
                ).whereLongQuerySelector("maxRecipients", q.whereMax()
                )
        ;
    }

    /**
     * Uses mongoTemplate from the base class to run a distinct query over all message documents,
     * so each queue name appears once however many messages it holds; no tenant, status or other
     * filter narrows the result.
     */
    public List<String> findQueues() {
        // queues are stored in the "topic" field
        return mongoTemplate.query(MongoAppSimpleBrokerMessageEntity.class)
                .distinct("topic").as(String.class)
                .all();
    }
}
