// Stand-in for com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections (ESC/POS
// thermal printer library, not served by the registry): no Bluetooth device is reachable from this
// build, so one paired stand-in printer is always found; the bytes sent to it are kept, in order,
// in BluetoothPrintersConnections.sentBytes for the caller to read.
package com.dantsu.escposprinter.connection.bluetooth;

import com.dantsu.escposprinter.connection.DeviceConnection;

import java.io.ByteArrayOutputStream;

public class BluetoothPrintersConnections {

    /** Every byte sent to the stand-in printer so far. */
    public static final ByteArrayOutputStream sentBytes = new ByteArrayOutputStream();

    /** The first paired Bluetooth printer: here the stand-in printer, which writes into sentBytes. */
    public static DeviceConnection selectFirstPaired() {
        return new DeviceConnection() {
            @Override
            public DeviceConnection connect() {
                this.outputStream = sentBytes;
                return this;
            }

            @Override
            public DeviceConnection disconnect() {
                this.outputStream = null;
                return this;
            }
        };
    }
}
