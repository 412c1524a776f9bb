/*
 * Background job started by SelectedImageBrowseActivity.scaleImage. It compresses one image into
 * the activity's compress directory, passing 720 and 1280 to BitmapUtils.compressImage, and writes
 * the returned path back into the bean. It then posts ScaleDoneNotifier to the UI thread to
 * rebuild the pages.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.ImageLocalBean;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.PhotoMode;

class ImageScaleTask implements Runnable {
    final SelectedImageBrowseActivity activity;
    private final ImageLocalBean bean;

    ImageScaleTask(SelectedImageBrowseActivity activity, final ImageLocalBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {

        String path = BitmapUtils.compressImage(
                bean.getPathPrimary(), activity.getCompressDir(), 720,
                1280);

        // After this the bean's state is SCALE, so instantiateItem loads this path and scaleImage
        // will not compress it again.
        bean.setPathPrimary(path);
        bean.setState(PhotoMode.SCALE);
        activity.runOnUiThread(new ScaleDoneNotifier(this));
    }
}
