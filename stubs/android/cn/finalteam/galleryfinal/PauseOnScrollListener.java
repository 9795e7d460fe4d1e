// Stand-in for PauseOnScrollListener of the GalleryFinal library (cn.finalteam.galleryfinal), which
// no reachable registry serves. Written from this app's callers: the app's listener extends it. The
// stand-in gallery has no scrolling list, so the two flags it is built with are not kept.
package cn.finalteam.galleryfinal;

public abstract class PauseOnScrollListener {

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
    }
}
