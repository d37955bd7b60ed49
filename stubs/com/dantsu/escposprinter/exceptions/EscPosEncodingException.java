// Stand-in for com.dantsu.escposprinter.exceptions.EscPosEncodingException (ESC/POS thermal printer
// library, not served by the registry): text that the printer's charset can't hold.
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String errorMessage) {
        super(errorMessage);
    }
}
