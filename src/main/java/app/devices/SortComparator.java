/*
 * Raw Comparator whose type chooses the element kind and the order. Type 0 sorts devices by name,
 * 1 sorts files newest modification first, and 2 sorts NamedSortItem by key. Type 3 sorts files by
 * name descending, 4 sorts files by a fixed-length name prefix, and any other value sorts byte
 * arrays. Passing elements of the wrong kind throws ClassCastException.
 */
package app.devices;

import ar.zalvilin.companion.data.Device;

import java.io.File;
import java.util.Comparator;

import common.NamedSortItem;
import storage.DeviceConstants;

public final class SortComparator implements Comparator {

    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        switch (type) {
            case 0:
                // String.compareTo is case-sensitive, so "Zed" sorts before "alpha" because 'Z' is
                // 90 and 'a' is 97.
                return ((Device)p0).name.compareTo(((Device)p1).name);
            case 1:
                // newest first
                return Long.compare(((File)p1).lastModified(), ((File)p0).lastModified());
            case 2:
                return ((NamedSortItem)p0).key.compareTo(((NamedSortItem)p1).key);
            case 3:
                return ((File)p1).getName().compareTo(((File)p0).getName());
            case 4: {
                int prefixLength = DeviceConstants.PREFIX_LENGTH;
                // A name shorter than PREFIX_LENGTH throws StringIndexOutOfBoundsException.
                String timeStr = ((File)p0).getName().substring(0, prefixLength);
                return timeStr.compareTo(((File)p1).getName().substring(0, prefixLength));
            }
            default: {
                byte[] array = (byte[])p0;
                byte[] otherArray = (byte[])p1;
                // Shorter arrays come first. Arrays of equal length compare bytes as signed
                // values, so 0x7F (127) sorts after 0x80 (-128), since 127 - (-128) = 255.
                if (array.length != otherArray.length) return array.length - otherArray.length;
                for (int i = 0; i < array.length; i++) {
                    byte b = array[i];
                    byte b2 = otherArray[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            }
        }
    }
}
