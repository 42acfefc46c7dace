/*
 * Builds filters over stored broker messages, with eleven selectors: eight string, one enum for
 * status and two long. Callers either start from an empty query and add conditions through the
 * where accessors, or build the query from a data object, whose parts are copied into the matching
 * selectors. Both constructors pass AppSimpleBrokerMessageEntityRef.class to AppEntityQuery, which
 * ties the query to that reference type. The selectors are private and never reassigned, so the
 * where accessors are the only way callers reach them.
 */
package net.obnevex.protos.drivers.simple.broker.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.drivers.simple.broker.infra.ref.AppSimpleBrokerMessageEntityRef;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;

/**
 * Fluent filter over stored broker messages. Each where accessor returns a selector typed on this
 * query, so conditions chain back to it.
 */
public class AppSimpleBrokerMessageEntityQuery extends AppEntityQuery<AppSimpleBrokerMessageEntityQuery, AppSimpleBrokerMessageEntityRef> {
    
    /**
     * Each query instance builds its own selectors with itself as owner, so no two queries share a
     * selector.
     */
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> messageType=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> fromTenant=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> fromModule=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> fromNode=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> queue=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> toTenant=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> toModule=new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> contentType =new net.obnevex.protos.core.infra.entity.query.StringQuerySelector<>(this);
    /**
     * The enum class is passed explicitly because the type parameter is erased at runtime.
     */
    private net.obnevex.protos.core.infra.entity.query.EnumQuerySelector<AppBrokerMessageStatus,AppSimpleBrokerMessageEntityQuery> status =new net.obnevex.protos.core.infra.entity.query.EnumQuerySelector<>(AppBrokerMessageStatus.class,this);

    /**
     * current and max are filtered as Long values, unlike the String and enum selectors above.
     */
    private net.obnevex.protos.core.infra.entity.query.LongQuerySelector<AppSimpleBrokerMessageEntityQuery> current =new net.obnevex.protos.core.infra.entity.query.LongQuerySelector<>(this);
    private net.obnevex.protos.core.infra.entity.query.LongQuerySelector<AppSimpleBrokerMessageEntityQuery> max =new net.obnevex.protos.core.infra.entity.query.LongQuerySelector<>(this);
    
    /**
     * Leaves every selector as its initializer made it; only the reference class goes to the
     * superclass, so this query carries no conditions until the where accessors add some.
     */
    public AppSimpleBrokerMessageEntityQuery() {
        super(AppSimpleBrokerMessageEntityRef.class);
    }

    /**
     * Field initializers run after this super call returns, so every selector above exists to
     * copy its part of the data; the data's topic is the queue.
     */
    public AppSimpleBrokerMessageEntityQuery(AppSimpleBrokerMessageEntityQueryData data) {
        // The data object also goes to the superclass, which handles whatever parts it takes from
        // it. The getters below are called on data directly, so data must not be null here.
        super(AppSimpleBrokerMessageEntityRef.class,data);
        messageType.copyFrom(data.getMessageType());
        fromTenant.copyFrom(data.getFromTenant());
        fromModule.copyFrom(data.getFromModule());
        fromNode.copyFrom(data.getFromNode());
        queue.copyFrom(data.getTopic());
        toTenant.copyFrom(data.getToTenant());
        toModule.copyFrom(data.getToModule());
        contentType.copyFrom(data.getContentType());
        // The enum selector copies the data's status part, which has to hold
        // AppBrokerMessageStatus values to match the selector's type.
        status.copyFrom(data.getStatus());
        // current and max copy from the data parts of the same names. Like the other selectors,
        // each copies only its own part.
        current.copyFrom(data.getCurrent());
        max.copyFrom(data.getMax());
    }

    /**
     * Returns the same field instance on every call and never a new selector, so whatever one call
     * sets up on it stays visible to later calls on this query.
     */
    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereMessageType() {
        return messageType;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereFromTenant() {
        return fromTenant;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereFromModule() {
        return fromModule;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereFromNode() {
        return fromNode;
    }

    /**
     * This selector is the one the data constructor fills from the data's topic, so a topic in the
     * data and a condition added here act on the same filter.
     */
    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereQueue() {
        return queue;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereToTenant() {
        return toTenant;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereToModule() {
        return toModule;
    }

    public net.obnevex.protos.core.infra.entity.query.StringQuerySelector<AppSimpleBrokerMessageEntityQuery> whereContentType() {
        return contentType;
    }

    /**
     * Only AppBrokerMessageStatus constants fit this selector, because the enum class was fixed
     * when the field was created.
     */
    public net.obnevex.protos.core.infra.entity.query.EnumQuerySelector<AppBrokerMessageStatus,AppSimpleBrokerMessageEntityQuery> whereStatus() {
        return status;
    }

    /**
     * Returns the Long selector for current. Like every accessor here, it hands back the field and
     * not a copy.
     */
    public net.obnevex.protos.core.infra.entity.query.LongQuerySelector<AppSimpleBrokerMessageEntityQuery> whereCurrent() {
        return current;
    }

    /**
     * Last accessor; together with whereCurrent it exposes the two Long filters, while every other
     * accessor exposes a string or enum filter.
     */
    public net.obnevex.protos.core.infra.entity.query.LongQuerySelector<AppSimpleBrokerMessageEntityQuery> whereMax() {
        return max;
    }
}
