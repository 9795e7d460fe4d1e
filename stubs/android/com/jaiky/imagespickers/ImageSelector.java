// Stand-in for ImageSelector of the ImagesPickers library (com.jaiky.imagespickers), which no
// reachable registry serves. Written from this app's callers: open() starts the stand-in picker
// for the config's request code; the pick comes back to the activity's onActivityResult.
package com.jaiky.imagespickers;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    private ImageSelector() {
    }

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, config.getRequestCode());
    }
}
