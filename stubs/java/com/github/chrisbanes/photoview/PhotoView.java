// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which the package registries here do
// not serve. The app only inflates it from XML and uses it as an ImageView; zooming is left out.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
