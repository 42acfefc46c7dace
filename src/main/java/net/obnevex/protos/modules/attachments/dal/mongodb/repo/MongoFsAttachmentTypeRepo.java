/*
 * MongoDB implementation of FsAttachmentTypeRepo, registered as a Spring repository; the base
 * class does the storage work once it knows the domain, reference, query and document classes.
 */
package net.obnevex.protos.modules.attachments.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.modules.attachments.dal.api.FsAttachmentTypeRepo;
import net.obnevex.protos.modules.attachments.dal.mongodb.entity.MongoFsAttachmentType;
import net.obnevex.protos.modules.attachments.infra.entity.FsAttachmentType;
import net.obnevex.protos.modules.attachments.infra.query.FsAttachmentTypeQuery;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFsAttachmentTypeRepo extends MongoRepoBase<FsAttachmentType, FsAttachmentTypeRef, FsAttachmentTypeQuery, MongoFsAttachmentType>
        implements FsAttachmentTypeRepo {
    public MongoFsAttachmentTypeRepo() {
        // The class arguments follow the order of the type parameters: entity, reference, query,
        // document.
        super(FsAttachmentType.class, FsAttachmentTypeRef.class, FsAttachmentTypeQuery.class,
                MongoFsAttachmentType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FsAttachmentType, FsAttachmentTypeRef, FsAttachmentTypeQuery, MongoFsAttachmentType> queryBuilder(FsAttachmentTypeQuery q) {
        // A null query becomes an empty FsAttachmentTypeQuery, so callers may pass null and
        // super.queryBuilder never receives it.
        if (q == null) {
            q = new FsAttachmentTypeQuery();
        }
        return super.queryBuilder(q);
    }
}
