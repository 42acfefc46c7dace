/*
 * Pairs the two chat roles with lowercase strings, read through the Lombok-generated getName().
 */
package net.obnevex.protos.iaworker.infra.model;

import lombok.Getter;

@Getter
public enum IASystemRole {
    ASSISTANT("assistant"),
    USER("user");

    private final String name;
    IASystemRole(String name) {
        this.name = name;
    }
}
