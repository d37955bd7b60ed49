// Stand-in for com.dantsu.escposprinter.exceptions.EscPosConnectionException (ESC/POS thermal printer
// library, not served by the registry): a printer link that can't be opened or written.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String errorMessage) {
        super(errorMessage);
    }
}
