/*
 * One creator stands in for three argument types, with kind choosing which one to rebuild. The
 * reads must follow the exact order in which each type writes its fields.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the dialogs' arguments, reading what their writeToParcel writes. Kind 12:
 * SubsVsInAppArgs; kind 13: DeviceArgs; kind 14: RenameArgs.
 */
public final class DialogArgsCreator implements Parcelable.Creator {
    public final int kind;

    public DialogArgsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 12:
                // The boolean travels as an int, where any nonzero value means true.
                return new SubsVsInAppArgs(in.readInt() != 0);
            case 13:
                // The two strings are read back in the order they were written; reading them in
                // another order would swap the fields.
                return new DeviceArgs(in.readString(), in.readString());
            default:
                return new RenameArgs(in.readString(), in.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new SubsVsInAppArgs[size];
            case 13:
                return new DeviceArgs[size];
            default:
                return new RenameArgs[size];
        }
    }
}
