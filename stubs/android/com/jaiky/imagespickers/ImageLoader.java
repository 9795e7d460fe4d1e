// Stand-in for the ImageLoader interface of the ImagesPickers library (com.jaiky.imagespickers),
// which no reachable registry serves. Written from this app's callers: the app's loader shows a
// picked picture in the picker's ImageView.
package com.jaiky.imagespickers;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView);
}
