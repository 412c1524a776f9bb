/*
 * Binds second-hand listings to rows showing the first image, name, price, view count and an
 * optional status badge. Rows are recycled through a view holder stored as the view tag. Image
 * size is computed from the screen width only when a row is first inflated.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.BazaarCommodity;
import com.teldanex.bean.FindBannerBean;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * <p>
 * Path：com.teldanex.adapter.BazaarCommodityAdapter.java
 * <p>
 * Description： 二手集市
 * <p>
 * 
 */
public class BazaarCommodityAdapter extends BaseListAdapter<BazaarCommodity> {

	/**
	 * When false, the status badge is hidden on every row whatever the item's status.
	 */
	private boolean showStatus = true;

	public void setShowStatus(boolean show) {
		this.showStatus = show;
	}

	public BazaarCommodityAdapter(Context c) {
		super(c);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BazaarViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(AppResources.Layouts.item_bazaar, parent, false);
			holder = new BazaarViewHolder();

			holder.image = (ImageView) convertView
					.findViewById(AppResources.Id.bazaar_item_image);
			// Width is half the screen less 20dp, and height is half the screen less 30dp. For
			// example, 1080px at density 3 gives (1080-60)/2 = 510 wide by 540-90 = 450 high.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(this.app.getScreenWidth() - dpToPx(20)) / 2,
					this.app.getScreenWidth() / 2 - dpToPx(30));
			holder.image.setLayoutParams(params);
			holder.title = (TextView) convertView
					.findViewById(AppResources.Id.bazaar_item_title);
			holder.price = (TextView) convertView
					.findViewById(AppResources.Id.bazaar_item_price);
			holder.state = (TextView) convertView
					.findViewById(AppResources.Id.bazaar_item_state);
			holder.nums = (TextView) convertView
					.findViewById(AppResources.Id.bazaar_item_nums);

			convertView.setTag(holder);
		} else {
			holder = (BazaarViewHolder) convertView.getTag();
		}

		BazaarCommodity item = items.get(position);
		// Only the first image is loaded, and nothing is requested when the list is null or empty.
		// That element is cast to FindBannerBean.
		if (item.getImgDTOList() != null && item.getImgDTOList().size() > 0) {
			ImageLoader.getInstance().displayImage(
					((FindBannerBean) item.getImgDTOList().get(0)).getImgPath(), holder.image);
		}
		holder.title.setText(item.getName());
		// A missing count is shown as zero views.
		if (TextUtils.isEmpty(item.getSeeNumber())) {
			holder.nums.setText("浏览0次");
		} else {
			holder.nums.setText("浏览" + item.getSeeNumber() + "次");
		}
		// The price text "价格面议" gets 15sp, and any other price gets 18sp, since setTextSize takes
		// sp units.
		if (item.getPrice().equals("价格面议")) {
			holder.price.setTextSize(15);
		} else {
			holder.price.setTextSize(18);
		}
		holder.price.setText("￥" + item.getPrice());
		if (!TextUtils.isEmpty(item.getStatus()) && showStatus) {
			holder.state.setText(item.getStatus());
			holder.state.setVisibility(View.VISIBLE);
			holder.state
					.setBackgroundResource("在售".equals(item.getStatus()) ? AppResources.Drawable2.bg_state_online
							: AppResources.Drawable2.bg_state_down);
		} else {
			holder.state.setVisibility(View.GONE);
		}

		return convertView;
	}

	class BazaarViewHolder {
		ImageView image;
		TextView title;
		TextView price;
		TextView state;
		TextView nums;
	}

	// dp與px的轉換
	private int dpToPx(float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 20dp
		// at density 2.0 gives 40.5, which becomes 40.
		return (int) (dpValue * scale + 0.5f);
	}
}
