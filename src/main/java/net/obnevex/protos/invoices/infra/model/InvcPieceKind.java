package net.obnevex.protos.invoices.infra.model;

/**
 * The kind of a customer or supplier piece, which its reference numbers follow.
 */
public enum InvcPieceKind {
}
