/*
 * Runs a print job in the background over Bluetooth: it takes the first printer description, makes
 * sure it has a connection, then hands the array to the superclass task. When no connection was
 * set, it puts in a copy of the printer bound to the first paired Bluetooth printer; otherwise it
 * opens the given connection before delegating.
 */
package com.solrolix.myhelper.printer.asyc;

import android.content.Context;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public class AsyncBluetoothEscPosPrint extends AsyncEscPosPrint {

    public AsyncBluetoothEscPosPrint(Context context) {
        super(context, null);
    }

    public AsyncBluetoothEscPosPrint(Context context, OnPrintFinished onFinishedCallback) {
        super(context, onFinishedCallback);
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printersData) {
        // With no printer passed there is nothing to connect, so it returns a status with a null
        // printer and code 2 without calling the superclass.
        if (printersData.length == 0) {
            return new PrinterStatus(null, 2);
        }

        AsyncEscPosPrinter printer = printersData[0];
        DeviceConnection printerConnection = printer.getPrinterConnection();
        this.publishProgress(1);

        // No connection given: fall back to the first paired Bluetooth printer
        if(printerConnection == null){
            // Replaces the array element so that super.doInBackground sees the new printer; dpi,
            // width, characters per line and the same texts array carry over.
            printersData[0] = new AsyncEscPosPrinter(
                    BluetoothPrintersConnections.selectFirstPaired(),
                    printer.getPrinterDpi(),
                    printer.getPrinterWidthMM(),
                    printer.getPrinterNbrCharactersPerLine()
            ).setTextsToPrint(printer.getTextsToPrint());

        }else {
            try {
                printerConnection.connect();
            } catch (EscPosConnectionException e) {
                e.printStackTrace();
            }
        }
        return super.doInBackground(printersData);
    }
}
