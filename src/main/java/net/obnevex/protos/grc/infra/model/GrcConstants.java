/*
 * Groups string constants for the three Grc roles (manager, operator and customer), as user names
 * and as group names.
 */
package net.obnevex.protos.grc.infra.model;

public class GrcConstants {
    public static class Users{
        public static final String MANAGER="manager";
        public static final String OPERATOR="op";
        public static final String CUSTOMER="cli";
    }

    /**
     * Group names carry the Grc prefix, unlike the short user names above.
     */
    public static class UserGroups {
        public static final String MANAGER="GrcManager";
        public static final String OPERATOR="GrcOperator";
        public static final String CUSTOMER="GrcCustomer";
    }
}
