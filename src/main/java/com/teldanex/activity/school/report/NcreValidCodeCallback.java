/*
 * Loads a verification-code image for NcreRequestActivity. On success, the returned
 * ValidCodeBean's URL is shown in validImage through Universal Image Loader with the code options,
 * and the bean is stored as the view's tag. A failure shows a toast.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.Result;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

class NcreValidCodeCallback extends DefaultResultListener {
        final NcreRequestActivity activity;
        NcreValidCodeCallback(NcreRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            ValidCodeBean validCodeInfo = (ValidCodeBean)rest.getObj();
            ImageLoader.getInstance().displayImage(validCodeInfo.getUrl(), activity.validImage, ImageLoaderConfig.getCodeOptions());
            // The tag carries the bean, so a later click on this view can read its URL and code
            // back with getTag.
            activity.validImage.setTag(validCodeInfo);
        }

        @Override
        public void onFailureResult(Result rest) {
            activity.showToast(rest.getObj().toString());
        }

        @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }
    }
