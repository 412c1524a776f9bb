/*
 * Loads a verification-code image for CetRequestActivity. On success, the returned ValidCodeBean's
 * URL is displayed in validImage through Universal Image Loader with the code display options, and
 * the bean is kept as the view's tag. A failure shows the message as a toast.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.Result;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

class CetValidCodeCallback extends DefaultResultListener {
        final CetRequestActivity activity;
        CetValidCodeCallback(CetRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            ValidCodeBean validCodeInfo = (ValidCodeBean)rest.getObj();
            ImageLoader.getInstance().displayImage(validCodeInfo.getUrl(), activity.validImage, ImageLoaderConfig.getCodeOptions());
            // Keeping the bean on the view lets a click handler read it back with getTag, as
            // CetValidCodeRefreshListener does.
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
