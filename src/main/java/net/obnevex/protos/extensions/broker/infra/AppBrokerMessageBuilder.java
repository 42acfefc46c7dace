/*
 * Collects a message's fields through chained setters, each returning the builder, and build
 * copies them all into a new AppBrokerMessage.
 */
package net.obnevex.protos.extensions.broker.infra;

import java.time.Instant;

import lombok.Setter;
import lombok.experimental.Accessors;

@Setter
@Accessors(chain = true)
public class AppBrokerMessageBuilder {
    private String id;
    private String queue;
    private String messageType;
    private String fromTenant;
    private String fromModule;
    private String fromNode;
    private String toTenant;
    private String toModule;
    private String contentType;
    private byte[] content;
    private Instant date;
    private AppBrokerMessageStatus status;
    private int maxRecipients;
    private int actualRecipients;

    public AppBrokerMessage build() {
        // Arguments must follow AppBrokerMessage's field order; most are Strings, so reordering
        // there would swap values with no compile error.
        return new AppBrokerMessage(id, queue, messageType, fromTenant, fromModule, fromNode, toTenant, toModule,
                contentType, content, date, status, maxRecipients, actualRecipients);
    }
}
