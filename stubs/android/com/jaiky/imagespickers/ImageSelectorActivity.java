// Stand-in for the picker screen of the ImagesPickers library (com.jaiky.imagespickers), which no
// reachable registry serves. It stands in for the device's photo picker: it takes the newest
// picture (.jpg/.jpeg/.png) under the config's folder (below the external storage root), shows it
// through the config's ImageLoader and returns its path as the "select_result" string list with
// RESULT_OK, or RESULT_CANCELED when the folder holds none. Its view is one ImageView.
package com.jaiky.imagespickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    /** Intent extra holding the ImageConfig (Serializable). */
    static final String EXTRA_CONFIG = "imageConfig";
    /** Result extra: ArrayList<String> with the picked path. */
    private static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageConfig config = (ImageConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);

        ImageView imageView = new ImageView(this);
        setContentView(imageView);

        File newest = findNewestImage(new File(Environment.getExternalStorageDirectory(), config.getFilePath()), null);
        if (newest == null) {
            setResult(RESULT_CANCELED);
        } else {
            String path = newest.getAbsolutePath();
            config.getImageLoader().displayImage(this, path, imageView);
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, result);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /** The newest picture in the folder or any folder below it. */
    private static File findNewestImage(File folder, File newest) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    newest = findNewestImage(file, newest);
                } else {
                    String name = file.getName().toLowerCase();
                    boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                    if (image && (newest == null || file.lastModified() > newest.lastModified())) {
                        newest = file;
                    }
                }
            }
        }
        return newest;
    }
}
