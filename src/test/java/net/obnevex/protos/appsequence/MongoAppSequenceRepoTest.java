/*
 * Checks the sequence repository against a Mongo instance started for this test, reached through a
 * full application context on a random port whose Mongo URI points at that instance. Each named
 * sequence counts from 1 on its own. The two update calls set the value that the next generate
 * call hands out.
 */
package net.obnevex.protos.appsequence;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestMongo;
import net.obnevex.protos.core.service.impl.AppSpringApplication;
import net.obnevex.protos.drivers.appsequence.dal.api.AppSequenceRepo;

import org.junit.jupiter.api.Test;
import org.springframework.context.ConfigurableApplicationContext;

class MongoAppSequenceRepoTest {
    @Test
    void sequencesCountAndMoveAsSet() {
        // Try-with-resources closes these in reverse order: the context first, then the Mongo
        // instance it used.
        try (TestMongo mongo = new TestMongo();
             ConfigurableApplicationContext context = AppSpringApplication.run(ProtosJarSimpleApplication.class,
                     new String[]{"--server.port=0", "--spring.data.mongodb.uri=" + mongo.uri()})) {
            AppSequenceRepo sequences = context.getBean(AppSequenceRepo.class);
            assertThat(sequences.generateSequence("invoice")).isEqualTo(1);
            assertThat(sequences.generateSequence("invoice")).isEqualTo(2);
            // "order" starts at 1 even after "invoice" reached 2, so the counters are kept apart
            // by name.
            assertThat(sequences.generateSequence("order")).isEqualTo(1);
            assertThat(sequences.generateSequence("invoice")).isEqualTo(3);

            // Setting "invoice" to 100 returns 99, one below the asked value, so the next generate
            // call gives 100.
            assertThat(sequences.updateSequence("invoice", 100)).isEqualTo(99);
            assertThat(sequences.generateSequence("invoice")).isEqualTo(100);
            // The sequence already stands at 100, so moving forward to 50 leaves it unchanged and
            // returns 100. Moving forward to 200 returns 199, so the next value is 200.
            assertThat(sequences.updateSequenceForward("invoice", 50)).isEqualTo(100);
            assertThat(sequences.updateSequenceForward("invoice", 200)).isEqualTo(199);
            assertThat(sequences.generateSequence("invoice")).isEqualTo(200);
            // Moving forward a sequence that was never generated fails with a message naming that
            // sequence.
            assertThatThrownBy(() -> sequences.updateSequenceForward("unknown", 5)).hasMessageContaining("sequence unknown");
        }
    }
}
