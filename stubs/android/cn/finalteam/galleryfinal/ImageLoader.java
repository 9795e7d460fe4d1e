// Stand-in for the ImageLoader interface of the GalleryFinal library (cn.finalteam.galleryfinal),
// which no reachable registry serves. The stand-in gallery shows no images, so this is a marker
// the app's loader implements.
package cn.finalteam.galleryfinal;

public interface ImageLoader {
}
