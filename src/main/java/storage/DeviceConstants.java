/*
 * Fixed width of the millisecond time prefix on file names.
 */
package storage;

public final class DeviceConstants {
    /**
     * Length of the time prefix of a file name, a millisecond timestamp (SortComparator kind 4).
     */
    public static final int PREFIX_LENGTH = 13;
}
