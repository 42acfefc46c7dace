package net.obnevex.protos.extensions.broker.infra;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A message published to a queue, and read by at most maxRecipients subscribers (no cap when zero
 * or less).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppBrokerMessage {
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
}
