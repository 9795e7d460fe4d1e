/*
 * Fills a RecyclerView list of policy account entries through the project's BaseAdapter, which
 * supplies the row view, holder and per-row binding. createView inflates a row and records the
 * parent's Context, and showData later uses that Context to resolve colours, so a row view must
 * have been created before any row is bound. Each bound row shows the product name, settle rate
 * and two amounts with a 元 suffix. Rows whose policy state is "4" or "6" have all their text
 * greyed out, and every other row gets its normal colours.
 */
package com.velvoro.jyb.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseAdapter;
import com.velvoro.jyb.common.base.BaseRecyclerViewHolder;
import com.velvoro.jyb.home.entity.PolicyAccEntity;

public class PolicyAccListWNAdapter extends BaseAdapter<PolicyAccEntity> {

	private int size;

	/**
	 * Set from the parent in createView and read by showData for colour lookups; it is null until
	 * a row view has been created.
	 */
	private Context mContext;

	@Override
	public void showData(BaseRecyclerViewHolder baseHolder, int position, PolicyAccEntity entity) {
		// The cast holds because createViewHolder here builds only this class's ViewHolder.
		final ViewHolder mViewHolder = (ViewHolder) baseHolder;

		// With a null entity nothing is set, so a recycled row keeps the text and colours from its
		// earlier binding.
		if (null != entity) {
			mViewHolder.mPolicyaccItemProductName.setText(entity.getProductName());
			mViewHolder.mPolicyaccItemSettleRate.setText(entity.getSettleRate());
			// The amount is shown as received plus a 元 suffix, e.g. "1050.00" becomes "1050.00元".
			mViewHolder.mPolicyaccItemEndPrinInt.setText(entity.getEndPrinInt() + "元");
			mViewHolder.mPolicyaccItemCint.setText(entity.getCint() + "元");
			// States "4" and "6" are shown greyed out
			if ("4".equals(entity.getPolicyState()) || "6".equals(entity.getPolicyState())) {
				// Reached only for states "4" and "6"; a null policyState is harmless in that test
				// because the constant is compared first, and it takes the else branch. All eight
				// TextViews get color_d1.
				mViewHolder.mPolicyaccItemProductName.setTextColor(mContext.getResources().getColor(R.color.color_d1));
				mViewHolder.mPolicyaccItemSettleRate.setTextColor(mContext.getResources().getColor(R.color.color_d1));
				mViewHolder.mPolicyaccItemEndPrinInt.setTextColor(mContext.getResources().getColor(R.color.color_d1));
				mViewHolder.mPolicyaccItemCint.setTextColor(mContext.getResources().getColor(R.color.color_d1));
				mViewHolder.mPolicyaccItemType.setTextColor(mContext.getResources().getColor(R.color.color_d1));
				mViewHolder.mPolicyaccItemC.setTextColor(mContext.getResources().getColor(R.color.color_d1));
				mViewHolder.mPolicyaccItemE.setTextColor(mContext.getResources().getColor(R.color.color_d1));
				mViewHolder.mPolicyaccItemP.setTextColor(mContext.getResources().getColor(R.color.color_d1));
			} else {
				// Each colour is set again rather than left alone because the holder may be
				// recycled from a greyed-out row. Product name gets home_text_title; settle rate,
				// end amount and the P label get common_base_color; cint, type, C and E get
				// gray_b3.
				mViewHolder.mPolicyaccItemProductName
						.setTextColor(mContext.getResources().getColor(R.color.home_text_title));
				mViewHolder.mPolicyaccItemSettleRate.setTextColor(mContext.getResources().getColor(R.color.common_base_color));
				mViewHolder.mPolicyaccItemEndPrinInt.setTextColor(mContext.getResources().getColor(R.color.common_base_color));
				mViewHolder.mPolicyaccItemCint.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
				mViewHolder.mPolicyaccItemType.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
				mViewHolder.mPolicyaccItemC.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
				mViewHolder.mPolicyaccItemE.setTextColor(mContext.getResources().getColor(R.color.gray_b3));
				mViewHolder.mPolicyaccItemP.setTextColor(mContext.getResources().getColor(R.color.common_base_color));
			}
		}

	}

	/**
	 * Wraps the view returned by createView; the ViewHolder constructor binds its fields.
	 */
	@Override
	public BaseRecyclerViewHolder createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		// Kept for showData's colour lookups, which rely on this having run first.
		mContext = parent.getContext();
		// Inflated with a null root, so the item's root layout parameters are not resolved against
		// the parent here.
		View view = View.inflate(mContext, R.layout.home_view_policyacc_list_wn_item, null);
		return view;
	}

	/**
	 * Holds one row's views; the fields are not private so the binding class can assign them.
	 */
	public static class ViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.policyacc_item_p)
		TextView mPolicyaccItemP;
		@BindView(R.id.policyacc_item_e)
		TextView mPolicyaccItemE;
		@BindView(R.id.policyacc_item_c)
		TextView mPolicyaccItemC;
		@BindView(R.id.policyacc_item_type)
		TextView mPolicyaccItemType;
		@BindView(R.id.policyacc_item_productName)
		TextView mPolicyaccItemProductName;
		@BindView(R.id.policyacc_item_settleRate)
		TextView mPolicyaccItemSettleRate;
		@BindView(R.id.policyacc_item_endPrinInt)
		TextView mPolicyaccItemEndPrinInt;
		@BindView(R.id.policyacc_item_cint)
		TextView mPolicyaccItemCint;
		@BindView(R.id.policyacc_item_cint_layout)
		RelativeLayout mPolicyaccItemCintLayout;

		public ViewHolder(View view) {
			super(view);
			// Fills the @BindView fields from this row view; they stay null until this call.
			ButterKnife.bind(this, view);
		}
	}

}
