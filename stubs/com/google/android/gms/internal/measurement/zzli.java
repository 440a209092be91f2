// Stand-in for play-services-measurement's internal protobuf write failure
// (com.google.android.gms.internal.measurement.zzli), in the measurement version the code was
// built with, which no registry serves (the served versions use this name for another class).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzli extends IOException {
    public zzli(String message) {
        super(message);
    }
}
