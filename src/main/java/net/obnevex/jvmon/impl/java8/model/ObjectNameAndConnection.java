/*
 * Pairs one MBean name with the connection it came from and its position among all names returned
 * by that connection's query, so each bean can be read and its closing list marker chosen.
 */
package net.obnevex.jvmon.impl.java8.model;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class ObjectNameAndConnection {

    private ObjectName name;
    /**
     * Zero-based; size is the total count of names.
     */
    private int index;
    private int size;
    private MBeanServerConnection connection;

    public ObjectNameAndConnection(ObjectName name, int index, int size, MBeanServerConnection connection) {
        this.name = name;
        this.index = index;
        this.size = size;
        this.connection = connection;
    }

    public ObjectName getName() {
        return name;
    }

    public MBeanServerConnection getConnection() {
        return connection;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "ObjectNameAndConnection{"
                + '}';
    }
}
