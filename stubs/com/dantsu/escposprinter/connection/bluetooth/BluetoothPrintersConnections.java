// Stand-in for com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections (ESC/POS
// thermal printer library, not served by the registry): finds no paired Bluetooth printer, as no
// Bluetooth device is reachable from this build.
package com.dantsu.escposprinter.connection.bluetooth;

import com.dantsu.escposprinter.connection.DeviceConnection;

public class BluetoothPrintersConnections {

    /** The first paired Bluetooth printer, or null when there is none (always here). */
    public static DeviceConnection selectFirstPaired() {
        return null;
    }
}
