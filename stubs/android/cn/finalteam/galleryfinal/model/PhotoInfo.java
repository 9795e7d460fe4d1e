// Stand-in for PhotoInfo of the GalleryFinal library (cn.finalteam.galleryfinal.model), which no
// reachable registry serves. Written from this app's callers: one picked photo, by its path.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
