// Stand-in for GalleryFinal of the GalleryFinal library (cn.finalteam.galleryfinal), which no
// reachable registry serves. Written from this app's callers: it stands in for the device's
// camera and gallery. Both openCamera and openGallerySingle pick the newest picture
// (.jpg/.jpeg/.png) in the take-photo folder of the CoreConfig given to init and report it, on the
// main thread, through onHanlderSuccess, or onHanlderFailure when the folder holds none.
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {

    private static CoreConfig sCoreConfig;

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig coreConfig) {
        sCoreConfig = coreConfig;
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliverNewest(requestCode, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliverNewest(requestCode, callback);
    }

    private static void deliverNewest(final int requestCode, final OnHanlderResultCallback callback) {
        final File newest = findNewestImage(sCoreConfig.getTakePhotoFolder());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (newest == null) {
                    callback.onHanlderFailure(requestCode, "没有找到图片");
                } else {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newest.getAbsolutePath());
                    List<PhotoInfo> resultList = new ArrayList<>();
                    resultList.add(photoInfo);
                    callback.onHanlderSuccess(requestCode, resultList);
                }
            }
        });
    }

    private static File findNewestImage(File folder) {
        File newest = null;
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                if (file.isFile() && image && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest;
    }
}
