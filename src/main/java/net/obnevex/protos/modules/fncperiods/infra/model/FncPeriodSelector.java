/*
 * Names four period choices: running or accounting, each current or previous.
 */
package net.obnevex.protos.modules.fncperiods.infra.model;

public enum FncPeriodSelector {
    RUNNING_CURRENT,
    RUNNING_PREVIOUS,
    ACCOUNTING_CURRENT,
    ACCOUNTING_PREVIOUS,
}
