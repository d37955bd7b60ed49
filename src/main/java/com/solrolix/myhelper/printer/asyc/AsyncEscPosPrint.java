/*
 * Runs one print job as an AsyncTask. doInBackground opens an EscPosPrinter from the dpi, width
 * and characters per line of the first AsyncEscPosPrinter argument, prints each of its texts and
 * returns a PrinterStatus with one of the FINISH codes. onPostExecute then runs on the main
 * thread, shows a toast if the context is still reachable and passes the outcome to the callback.
 * The context is held weakly, so a pending task does not keep it from being collected.
 */
package com.solrolix.myhelper.printer.asyc;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.lang.ref.WeakReference;

/**
 * Prints the texts of an {@link AsyncEscPosPrinter} off the main thread, then tells the user and the
 * {@link OnPrintFinished} callback how it went.
 */
public abstract class AsyncEscPosPrint extends AsyncTask<AsyncEscPosPrinter, Integer, AsyncEscPosPrint.PrinterStatus> {
    /**
     * The codes travel in PrinterStatus and reach onError unchanged. message gives its own text
     * only for codes 1 to 3; codes 4 to 6 share the generic failure text.
     */
    public final static int FINISH_SUCCESS = 1;
    public final static int FINISH_NO_PRINTER = 2;
    public final static int FINISH_PRINTER_DISCONNECTED = 3;
    public final static int FINISH_PARSER_ERROR = 4;
    public final static int FINISH_ENCODING_ERROR = 5;
    public final static int FINISH_BARCODE_ERROR = 6;

    protected WeakReference<Context> weakContext;
    protected OnPrintFinished onPrintFinished;

    public AsyncEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        this.weakContext = new WeakReference<>(context);
        this.onPrintFinished = onPrintFinished;
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printersData) {
        // Called with no argument there is nothing to print, and the status carries a null
        // printer, so onError receives null.
        if (printersData.length == 0) {
            return new PrinterStatus(null, FINISH_NO_PRINTER);
        }
        AsyncEscPosPrinter printerData = printersData[0];
        DeviceConnection deviceConnection = printerData.getPrinterConnection();
        // A printer data object without a connection is reported the same way as having no printer
        // at all.
        if (deviceConnection == null) {
            return new PrinterStatus(null, FINISH_NO_PRINTER);
        }
        try {
            EscPosPrinter printer = new EscPosPrinter(
                    deviceConnection,
                    printerData.getPrinterDpi(),
                    printerData.getPrinterWidthMM(),
                    printerData.getPrinterNbrCharactersPerLine()
            );
            // Each text is printed and followed by a cut, so two texts give two separate receipts.
            for (String text : printerData.getTextsToPrint()) {
                printer.printFormattedTextAndCut(text);
            }
            printer.disconnectPrinter();
        } catch (EscPosConnectionException e) {
            return new PrinterStatus(printerData, FINISH_PRINTER_DISCONNECTED);
        } catch (EscPosParserException e) {
            return new PrinterStatus(printerData, FINISH_PARSER_ERROR);
        } catch (EscPosEncodingException e) {
            return new PrinterStatus(printerData, FINISH_ENCODING_ERROR);
        } catch (EscPosBarcodeException e) {
            return new PrinterStatus(printerData, FINISH_BARCODE_ERROR);
        } finally {
            // This finally runs after success and after each caught exception, so the connection
            // is closed whichever way the try ends. An exception not caught above still propagates
            // after it.
            deviceConnection.disconnect();
        }
        // Reached only when no exception was thrown in the try.
        return new PrinterStatus(printerData, FINISH_SUCCESS);
    }

    @Override
    protected void onPostExecute(PrinterStatus result) {
        // The context may already have been collected. Then no toast is shown, but the callback
        // below still runs.
        Context context = weakContext.get();
        if (context != null) {
            Toast.makeText(context, message(result.getPrinterStatus()), Toast.LENGTH_SHORT).show();
        }
        if (onPrintFinished != null) {
            if (result.getPrinterStatus() == FINISH_SUCCESS) {
                onPrintFinished.onSuccess(result.getAsyncEscPosPrinter());
            } else {
                onPrintFinished.onError(result.getAsyncEscPosPrinter(), result.getPrinterStatus());
            }
        }
    }

    private static String message(int status) {
        switch (status) {
            case FINISH_SUCCESS: return "Struk berhasil dicetak";
            case FINISH_NO_PRINTER: return "Printer bluetooth tidak ditemukan";
            case FINISH_PRINTER_DISCONNECTED: return "Tidak dapat terhubung ke printer";
            default: return "Gagal mencetak struk";
        }
    }

    /**
     * Pairs the printer data with its code. The printer is null only for FINISH_NO_PRINTER.
     */
    public static class PrinterStatus {
        private final AsyncEscPosPrinter asyncEscPosPrinter;
        private final int printerStatus;

        public PrinterStatus(AsyncEscPosPrinter asyncEscPosPrinter, int printerStatus) {
            this.asyncEscPosPrinter = asyncEscPosPrinter;
            this.printerStatus = printerStatus;
        }

        public AsyncEscPosPrinter getAsyncEscPosPrinter() {
            return asyncEscPosPrinter;
        }

        public int getPrinterStatus() {
            return printerStatus;
        }
    }

    public interface OnPrintFinished {
        void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException);

        void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter);
    }
}
