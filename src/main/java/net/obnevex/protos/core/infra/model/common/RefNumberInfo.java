package net.obnevex.protos.core.infra.model.common;

import lombok.Data;

/**
 * The next reference number that a numbered document gets.
 */
@Data
public class RefNumberInfo {
}
