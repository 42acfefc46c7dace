/*
 * Drives MongoRepoBase directly, with no Spring context, through a minimal entity family: a tree
 * entity, its ref, its query and a Mongo document class mapped to the Node collection. Each test
 * gets a fresh Mongo instance and a template on database test, set by hand on the repo field. The
 * tests cover query selectors, pagination, tree building from parent refs, and soft versus hard
 * removal.
 */
package net.obnevex.protos.core.dal.mongodb.repo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;
import java.util.NoSuchElementException;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import net.obnevex.protos.TestMongo;
import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.query.Query;

class MongoRepoBaseTest {
    static class Node extends AppTreeEntity {
        @Override
        public NodeRef toRef() {
            // A node's ref carries its id and name along with the type name Node.
            return new NodeRef(this);
        }
    }

    static class NodeRef extends AppEntityRef {
        NodeRef() {
        }

        NodeRef(Node node) {
            super(node, "Node");
        }
    }

    /**
     * Passes the ref class to the base query so that parent selectors take NodeRef values.
     */
    static class NodeQuery extends AppTreeEntityQuery<NodeQuery, NodeRef> {
        NodeQuery() {
            super(NodeRef.class);
        }
    }

    /**
     * Maps to the collection Node, the same name that the raw template reads and counts below.
     */
    @Document("Node")
    static class MongoNode extends MongoAppEntity {
    }

    /**
     * Ties the entity, ref, query and document classes together; the repo needs nothing else
     * except the template.
     */
    static class NodeRepo extends MongoRepoBase<Node, NodeRef, NodeQuery, MongoNode> {
        NodeRepo() {
            super(Node.class, NodeRef.class, NodeQuery.class, MongoNode.class);
        }
    }

    private TestMongo mongo;
    private MongoClient client;
    private NodeRepo repo;

    @BeforeEach
    void start() {
        mongo = new TestMongo();
        client = MongoClients.create(mongo.uri());
        repo = new NodeRepo();
        // The template is assigned straight to the field, with no injection, on database test.
        repo.mongoTemplate = new MongoTemplate(client, "test");
    }

    @AfterEach
    void stop() {
        client.close();
        mongo.close();
    }

    /**
     * Saves through addWithTrace and returns the saved node, whose id later nodes use as their
     * parent ref.
     */
    private Node add(String name, Node parent) {
        Node node = new Node();
        node.setName(name);
        node.setParent(parent == null ? null : parent.toRef());
        return repo.addWithTrace(node);
    }

    @Test
    void selectorsFilterOnTheFieldsTheyNameAndPagesCountFromZero() {
        Node root = add("root", null);
        add("a", root);
        add("b", root);
        add("a", null);

        // Two nodes are named a, one under root and one at the top.
        assertThat(repo.findByQuery(new NodeQuery().whereName().is("a"))).hasSize(2);
        // Both selectors apply together, so only the a under root matches.
        assertThat(repo.findByQuery(new NodeQuery().whereName().is("a").whereParent().is(root.toRef())))
                .extracting(n -> n.getParent().getId()).containsExactly(root.getId());
        assertThat(repo.findOneByQuery(new NodeQuery().whereName().is("none")).isEmpty()).isTrue();

        // An empty query returns every node in insertion order, with a total count of 4.
        AppPaginated<Node> all = repo.findPaginatedByQuery(new NodeQuery());
        assertThat(all.getItems()).extracting(Node::getName).containsExactly("root", "a", "b", "a");
        assertThat(all.getTotalCount()).isEqualTo(4);
        // limit caps the result at 3 of the 4 nodes.
        assertThat(repo.findByQuery(new NodeQuery().limit(3))).hasSize(3);
    }

    @Test
    void treesGroupEntitiesUnderTheParentTheyReferTo() {
        Node root = add("root", null);
        Node child = add("child", root);
        add("grandchild", child);
        add("other", null);

        // Roots come back in insertion order. other has no parent, so it is a root of its own, and
        // grandchild sits two levels below root.
        List<AppTreeNode<Node>> trees = repo.findTreeByQuery(new NodeQuery());
        assertThat(trees).extracting(t -> t.getValue().getName()).containsExactly("root", "other");
        AppTreeNode<Node> childNode = trees.get(0).getChildren().get(0);
        assertThat(childNode.getValue().getName()).isEqualTo("child");
        assertThat(childNode.getChildren()).extracting(t -> t.getValue().getName()).containsExactly("grandchild");
    }

    @Test
    void defaultRemovalKeepsATraceAndHardRemovalDeletes() {
        Node soft = add("soft", null);
        Node hard = add("hard", null);

        // Default removal hides the node from findById and from queries. The document still stays
        // in the collection, with a removal date set.
        assertThat(repo.removeWithTrace(soft)).isTrue();
        assertThat(repo.findById(soft.getId()).isEmpty()).isTrue();
        assertThat(repo.findByQuery(new NodeQuery())).extracting(Node::getName).containsExactly("hard");
        assertThat(repo.mongoTemplate.findById(soft.getId(), Node.class, "Node").getRemovalDate()).isNotNull();

        // HARD removal deletes the document, leaving only the soft-removed one, so the count is 1.
        assertThat(repo.removeByIdWithTrace(hard.getId(), RemoveStrategy.HARD)).isTrue();
        assertThat(repo.mongoTemplate.count(new Query(), "Node")).isEqualTo(1);
        // Removing or updating a node that no longer exists throws NoSuchElementException.
        assertThatThrownBy(() -> repo.removeByIdWithTrace(hard.getId(), RemoveStrategy.HARD)).isInstanceOf(NoSuchElementException.class);
        assertThatThrownBy(() -> repo.updateWithTrace(hard)).isInstanceOf(NoSuchElementException.class);
    }
}
