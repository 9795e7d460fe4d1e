// Stand-in for the page-change listener of the PdfViewer library (com.github.barteksc.pdfviewer),
// which no reachable registry serves. Written from this app's callers.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
