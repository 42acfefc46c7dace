/*
 * Classifies an element's position inside a list or object. ANY is never returned by the two
 * helpers.
 */
package net.obnevex.jvmon.api.util;

public enum ItemType {
    FIRST_LIST_ITEM,
    LAST_LIST_ITEM,
    INTER_LIST_ITEM,
    FIRST_OBJECT_ITEM,
    LAST_OBJECT_ITEM,
    INTER_OBJECT_ITEM,
    ANY;

    /**
     * With max 3, index 0 gives FIRST, 2 gives LAST and 1 gives INTER. The first check wins, so
     * with max 1, index 0 gives FIRST and not LAST.
     */
    public static ItemType listItem(int index, int max) {
        if (index == 0) {
            return FIRST_LIST_ITEM;
        } else if (index == max - 1) {
            return LAST_LIST_ITEM;
        }
        return INTER_LIST_ITEM;
    }

    public static ItemType mapItem(int index, int max) {
        if (index == 0) {
            return FIRST_OBJECT_ITEM;
        } else if (index == max - 1) {
            return LAST_OBJECT_ITEM;
        }
        return INTER_OBJECT_ITEM;
    }
}
