/*
 * Builds a query over broker subscriber messages that filters by subscriber id, message id and
 * status, and names AppSimpleBrokerSubscriberMessageRef as its result type. Each selector is
 * created with this query and typed by it. The where methods return those same selector objects,
 * so conditions set through them change this query's own state. A query starts empty or copies its
 * criteria from a matching data object.
 */
package net.obnevex.protos.drivers.simple.broker.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.drivers.simple.broker.infra.ref.AppSimpleBrokerSubscriberMessageRef;
import net.obnevex.protos.extensions.broker.infra.AppBrokerSubscriberMessageStatus;

/**
 * The first type argument is this class itself, the same type each selector is built with.
 */
public class AppSimpleBrokerSubscriberMessageQuery extends AppEntityQuery<AppSimpleBrokerSubscriberMessageQuery, AppSimpleBrokerSubscriberMessageRef> {
    
    /**
     * Each query instance builds its own selectors, so no two queries share one.
     */
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerSubscriberMessageQuery> subscriberId=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerSubscriberMessageQuery> messageId=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    
    private net.obnevex.protos.core.infra.entity.query.EnumQuerySelector<AppBrokerSubscriberMessageStatus,AppSimpleBrokerSubscriberMessageQuery> status =new net.obnevex.protos.core.infra.entity.query.EnumQuerySelector<>(AppBrokerSubscriberMessageStatus.class,this);
    
    /**
     * Passes only the ref class, leaving every selector as freshly built.
     */
    public AppSimpleBrokerSubscriberMessageQuery() {
        super(AppSimpleBrokerSubscriberMessageRef.class);
    }

    /**
     * Field initializers run after this super call returns, so the selectors above exist to copy
     * their part of the data.
     */
    public AppSimpleBrokerSubscriberMessageQuery(AppSimpleBrokerSubscriberMessageQueryData data) {
        super(AppSimpleBrokerSubscriberMessageRef.class,data);
        subscriberId.copyFrom(data.getSubscriberId());
        messageId.copyFrom(data.getMessageId());
        status.copyFrom(data.getStatus());
    }

    /**
     * Hands back the live selector rather than a copy.
     */
    public net.obnevex.protos.core.infra.entity.query.EnumQuerySelector<AppBrokerSubscriberMessageStatus,AppSimpleBrokerSubscriberMessageQuery> whereStatus() {
        return status;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerSubscriberMessageQuery> whereSubscriberId() {
        return subscriberId;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerSubscriberMessageQuery> whereMessageId() {
        return messageId;
    }
    
    
}
