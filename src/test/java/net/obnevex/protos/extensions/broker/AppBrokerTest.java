/*
 * Runs one subscriber, "billing" on queue "orders", against two brokers: the Mongo-backed simple
 * broker and the in-memory broker. Both tests follow the same script. A first message is rolled
 * back once and must stay pending. A second message is then published. Three further delivery
 * rounds must commit both. The rounds are driven by calling each broker's private
 * checkPeriodically directly instead of waiting for a schedule. One Spring context and one
 * subscriber serve both tests, so the log is cleared before each test.
 */
package net.obnevex.protos.extensions.broker;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestMongo;
import net.obnevex.protos.core.service.impl.AppSpringApplication;
import net.obnevex.protos.driver.broker.inmemory.service.impl.AppBrokerServiceInMemory;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerMessageEntity;
import net.obnevex.protos.drivers.simple.broker.service.impl.AppSimpleBrokerService;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessage;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageBuilder;
import net.obnevex.protos.extensions.broker.infra.AppBrokerMessageStatus;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerPropagateServiceContext;
import net.obnevex.protos.extensions.broker.service.api.AppBrokerSubscriberAdapter;
import net.obnevex.protos.extensions.broker.service.spi.AppBrokerPublisherSPI;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.test.util.ReflectionTestUtils;

class AppBrokerTest {
    /**
     * Reads each message of the queue "orders" and commits it; when told to, rolls it back (twice,
     * the second time by mistake) instead.
     */
    static class OrdersSubscriber implements AppBrokerSubscriberAdapter {
        /**
         * Each entry reads "<content> commit <result>" or "<content> rollback <first> <second>".
         * The tests compare these strings exactly.
         */
        final List<String> log = new ArrayList<>();
        /**
         * Set by a test before a delivery round; onMessage clears it on use, so only one message
         * is rolled back.
         */
        boolean rollback;

        @Override
        public String getSubscriberId() {
            return "billing";
        }

        @Override
        public String getQueue() {
            return "orders";
        }

        @Override
        public void onMessage(AppBrokerPropagateServiceContext context) {
            AppBrokerMessage message = context.read("billing");
            // A round with nothing for "billing" to read returns without touching the log.
            if (message == null) {
                return;
            }
            String content = new String(message.getContent(), StandardCharsets.UTF_8);
            if (rollback) {
                rollback = false;
                // Concatenation runs left to right, so the first rollback result is logged before
                // the second. The tests expect "true false", meaning a second rollback of the same
                // message has no effect.
                log.add(content + " rollback " + context.rollback("billing") + " " + context.rollback("billing"));
            } else {
                log.add(content + " commit " + context.commit("billing"));
            }
        }
    }

    private static TestMongo mongo;
    private static ConfigurableApplicationContext context;
    private static OrdersSubscriber subscriber;

    @BeforeAll
    static void start() {
        mongo = new TestMongo();
        // OrdersSubscriber is given as an extra source so that it becomes a bean both brokers can
        // deliver to. server.port=0 lets the server take any free port, and the Mongo URI points
        // the simple broker at the test database.
        context = AppSpringApplication.configure(new SpringApplicationBuilder(ProtosJarSimpleApplication.class, OrdersSubscriber.class))
                .run("--server.port=0", "--spring.data.mongodb.uri=" + mongo.uri());
        subscriber = context.getBean(OrdersSubscriber.class);
    }

    @AfterAll
    static void stop() {
        context.close();
        mongo.close();
    }

    @BeforeEach
    void clearLog() {
        subscriber.log.clear();
    }

    /**
     * maxRecipients 1 lets only one recipient consume each message, so a single commit by
     * "billing" is expected to finish it.
     */
    private static AppBrokerMessage publish(AppBrokerPublisherSPI broker, String content) {
        AppBrokerMessage message = new AppBrokerMessageBuilder().setQueue("orders").setMaxRecipients(1)
                .setContent(content.getBytes(StandardCharsets.UTF_8)).build();
        broker.publish(message);
        return message;
    }

    /**
     * Each call is one delivery round on the given broker, invoked by reflection because
     * checkPeriodically is not public.
     */
    private static void check(Object broker, int times) {
        for (int i = 0; i < times; i++) {
            ReflectionTestUtils.invokeMethod(broker, "checkPeriodically");
        }
    }

    @Test
    void simpleBrokerHandsEachStoredMessageToTheSubscriberUntilConsumed() {
        AppSimpleBrokerService broker = context.getBean(AppSimpleBrokerService.class);
        MongoTemplate store = context.getBean(MongoTemplate.class);
        AppBrokerMessage first = publish(broker, "first");
        subscriber.rollback = true;
        check(broker, 1);
        AppSimpleBrokerMessageEntity kept = store.findById(first.getId(), AppSimpleBrokerMessageEntity.class, "AppBrokerMessageEntity");
        // After the rollback, the stored entity is still PENDING and counts no recipient.
        assertThat(kept.getStatus()).isEqualTo(AppBrokerMessageStatus.PENDING);
        assertThat(kept.getActualRecipients()).isZero();

        AppBrokerMessage second = publish(broker, "second");
        // Three rounds cover the redelivery of first and the delivery of second, with one round to
        // spare.
        check(broker, 3);
        // The stored broker may hand over first and second in either order once the rollback line
        // is logged.
        assertThat(subscriber.log).startsWith("first rollback true false")
                .containsExactlyInAnyOrder("first rollback true false", "first commit true", "second commit true");
        for (AppBrokerMessage message : List.of(first, second)) {
            AppSimpleBrokerMessageEntity consumed = store.findById(message.getId(), AppSimpleBrokerMessageEntity.class, "AppBrokerMessageEntity");
            assertThat(consumed.getStatus()).isEqualTo(AppBrokerMessageStatus.CONSUMED);
            assertThat(consumed.getRemovalDate()).isNotNull();
        }
        // Of the per-subscriber records that still have no removalDate, exactly two are expected,
        // both with status READ.
        assertThat(store.findAll(org.bson.Document.class, "AppSimpleBrokerSubscriberMessage"))
                .filteredOn(d -> d.get("removalDate") == null).extracting(d -> d.get("status")).containsExactly("READ", "READ");
    }

    @Test
    void inMemoryBrokerHandsEachMessageToTheSubscriberUntilConsumed() {
        AppBrokerServiceInMemory broker = context.getBean(AppBrokerServiceInMemory.class);
        AppBrokerMessage first = publish(broker, "first");
        subscriber.rollback = true;
        check(broker, 1);
        // No store is read back here; the test expects the in-memory broker to set the status on
        // the published message object itself.
        assertThat(first.getStatus()).isEqualTo(AppBrokerMessageStatus.PENDING);

        AppBrokerMessage second = publish(broker, "second");
        check(broker, 3);
        // Unlike the stored broker, the in-memory broker is expected to keep publishing order.
        assertThat(subscriber.log).containsExactly("first rollback true false", "first commit true", "second commit true");
        assertThat(List.of(first.getStatus(), second.getStatus())).containsOnly(AppBrokerMessageStatus.CONSUMED);
    }
}
