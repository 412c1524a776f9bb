/*
 * Feeds a grid of images for a lost or bazaar post, with an extra add-image cell at the end while
 * the image count is under a per-type limit. getCount adds that extra position, and getView draws
 * the position equal to items.size() as the add button, with a drawable chosen by type.
 * getRealCount gives the number of actual images without the add cell.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter2 extends BaseListAdapter<FindBannerBean> {
    public static final int TYPE_LOST = 1;
    public static final int TYPE_BAZAAR = 2;
    private int type;

    public ImageGridAdapter2(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new rounded image view is built on every call and convertView is not reused; its side
        // is a quarter of the screen width minus 20 pixels, e.g. 1080 wide gives 250.
        RoundImageViewByXfermode imageView = new RoundImageViewByXfermode(
                context, 1, 20);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(new AbsListView.LayoutParams(AppUtils
                .getScreenWidth() / 4 - 20, AppUtils.getScreenWidth() / 4 - 20));

        // This position exists only when getCount added the extra slot, so it becomes the add
        // cell.
        if (items.size() == position) {
            if (type == TYPE_BAZAAR) {
                imageView.setBackgroundResource(Drawable2.bazaar_add_img);
            } else {
                imageView.setBackgroundResource(Drawable2.lost_add_img);
            }
        } else {
            String imgPath = items.get(position).getImgPath();
            ImageLoader.getInstance().displayImage(imgPath, imageView);
        }
        return imageView;
    }

    /**
     * 获取实际条数
     */
    public int getRealCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getCount() {
        // Bazaar keeps the add cell below 5 images and other types below 3, e.g. 2 lost images
        // give a count of 3 with the add cell and 3 give 3 without it; null items give 0.
        if (type == TYPE_BAZAAR) {
            return items != null && items.size() >= 5 ? items == null ? 0
                    : items.size() : items == null ? 0 : items.size() + 1;
        } else {
            return items != null && items.size() >= 3 ? items == null ? 0
                    : items.size() : items == null ? 0 : items.size() + 1;

        }
    }

}
