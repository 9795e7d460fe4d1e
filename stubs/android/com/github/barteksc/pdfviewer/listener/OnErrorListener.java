// Stand-in for the error listener of the PdfViewer library (com.github.barteksc.pdfviewer), which
// no reachable registry serves. Written from this app's callers.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
