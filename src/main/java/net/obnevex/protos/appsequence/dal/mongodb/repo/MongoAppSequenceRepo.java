/*
 * Keeps named counters in MongoDB, one document per sequence keyed by _id with a numeric value
 * field. Each write goes through findAndModify with returnNew, so the change and the read of the
 * result happen in one server call. The update methods store one less than the requested number,
 * so the next generateSequence call hands out exactly that number.
 */
package net.obnevex.protos.appsequence.dal.mongodb.repo;

import java.util.Objects;

import lombok.Getter;

import net.obnevex.nuts.util.NAssert;
import net.obnevex.protos.core.dal.mongodb.entity.MongoAppSequence;
import net.obnevex.protos.drivers.appsequence.dal.api.AppSequenceRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.FindAndModifyOptions;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Repository;

import static org.springframework.data.mongodb.core.query.Criteria.where;

@Component
@Repository
@Getter
public class MongoAppSequenceRepo implements AppSequenceRepo {
    @Autowired protected MongoTemplate mongoTemplate;

    @Override
    public long generateSequence(String seqName) {
        //get sequenceNumber
        MongoAppSequence counter = mongoTemplate.findAndModify(Query.query(where("_id").is(seqName)),
                new Update().inc("value", 1), FindAndModifyOptions.options().returnNew(true).upsert(true),
                MongoAppSequence.class);
        return !Objects.isNull(counter) ? counter.getValue() : 1;
    }
    @Override
    public long updateSequence(String seqName,long newValue) {
        // stored value is one below, so the next generated sequence equals newValue
        newValue=newValue-1;
        // Returns the stored value, not the requested one: newValue 100 stores and returns 99.
        MongoAppSequence counter = mongoTemplate.findAndModify(Query.query(where("_id").is(seqName)),
                new Update().set("value", newValue), FindAndModifyOptions.options().returnNew(true).upsert(true),
                MongoAppSequence.class);
        return !Objects.isNull(counter) ? counter.getValue() : 1;
    }
    @Override
    public long updateSequenceForward(String seqName,long newValue) {
        newValue=newValue-1;
        MongoAppSequence e = mongoTemplate.findOne(Query.query(where("_id").is(seqName)),
                MongoAppSequence.class);
        // Unlike the other methods, which upsert, this one needs the counter to exist already.
        NAssert.requireNamedNonNull(e,"sequence "+seqName);
        // Moves only forward: with 50 stored and newValue 40, 50 is compared against 39, so 50 is
        // returned unchanged.
        if(e.getValue()<newValue) {
            MongoAppSequence counter = mongoTemplate.findAndModify(Query.query(where("_id").is(seqName)),
                    new Update().set("value", newValue), FindAndModifyOptions.options().returnNew(true).upsert(true),
                    MongoAppSequence.class);
            return !Objects.isNull(counter) ? counter.getValue() : 1;
        }
        return e.getValue();
    }
}
