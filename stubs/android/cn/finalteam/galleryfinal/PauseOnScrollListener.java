// Stand-in for PauseOnScrollListener of the GalleryFinal library (cn.finalteam.galleryfinal), which
// no reachable registry serves. The stand-in gallery has no scrolling list, so it only keeps the
// two flags it is built with.
package cn.finalteam.galleryfinal;

public abstract class PauseOnScrollListener {

    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }
}
