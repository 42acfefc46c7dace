/*
 * Four choices pairing running or accounting periods with current or previous.
 */
package net.obnevex.protos.fncperiods.infra.model;

public enum FncPeriodSelector {
    RUNNING_CURRENT,
    RUNNING_PREVIOUS,
    ACCOUNTING_CURRENT,
    ACCOUNTING_PREVIOUS
}
