/*
 * Three states a vehicle can be in: circulating, stopped or inactive.
 */
package net.obnevex.protos.vehicles.infra.model;

public enum AvlVehicleStatus {
    CIRCULATING,
    STOPPED,

    INACTIVE,
}
