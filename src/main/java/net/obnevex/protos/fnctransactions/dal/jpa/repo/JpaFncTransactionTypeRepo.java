/*
 * Spring repository that binds the FncTransactionType domain type and its ref and query types to
 * the JpaFncTransactionType entity, and hands all storage work to JpaAppEntityRepoBase.
 */
package net.obnevex.protos.fnctransactions.dal.jpa.repo;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.fnctransactions.dal.api.FncTransactionTypeRepo;
import net.obnevex.protos.fnctransactions.dal.jpa.entity.JpaFncTransactionType;
import net.obnevex.protos.modules.fnctransactions.infra.entity.FncTransactionType;
import net.obnevex.protos.modules.fnctransactions.infra.query.FncTransactionTypeQuery;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;

import org.springframework.stereotype.Repository;

@Repository
public class JpaFncTransactionTypeRepo
        extends JpaAppEntityRepoBase<FncTransactionType, FncTransactionTypeRef, FncTransactionTypeQuery, JpaFncTransactionType>
        implements FncTransactionTypeRepo {

    public JpaFncTransactionTypeRepo() {
        // Class objects are passed in the same order as the type parameters: domain type, ref,
        // query, then entity.
        super(FncTransactionType.class, FncTransactionTypeRef.class, FncTransactionTypeQuery.class, JpaFncTransactionType.class);
    }

    @Override
    public JpaQueryBuilder<FncTransactionType, FncTransactionTypeRef, FncTransactionTypeQuery, JpaFncTransactionType> queryBuilder(FncTransactionTypeQuery q) {
        // A null query is replaced by an empty FncTransactionTypeQuery, so the base builder always
        // receives a non-null query object.
        if (q == null) {
            q = new FncTransactionTypeQuery();
        }
        return super.queryBuilder(q);
    }
}
