/*
 * Immutable holder of one string key used for ordering.
 */
package common;

/**
 * An item sorted by its key (SortComparator kind 2).
 */
public final class NamedSortItem {
    public final String key;

    public NamedSortItem(String key) {
        this.key = key;
    }
}
