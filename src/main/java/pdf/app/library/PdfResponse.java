/*
 * Signals whether PDF work succeeded or failed, without passing any detail.
 */
package pdf.app.library;

public interface PdfResponse {

    void onPdfSuccess();
    void onPdfFailed();
}
