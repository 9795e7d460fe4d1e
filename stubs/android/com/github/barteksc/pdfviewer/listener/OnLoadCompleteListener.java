// Stand-in for the load-complete listener of the PdfViewer library (com.github.barteksc.pdfviewer),
// which no reachable registry serves. Written from this app's callers.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
