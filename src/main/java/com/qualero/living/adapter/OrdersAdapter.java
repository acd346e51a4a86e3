/*
 * Lists a user's orders in a RecyclerView, one custom_order_item row per OrderList. A caller fills
 * the list through setList or updateList. onBindViewHolder then writes each model into the row's
 * order number, status icon and label, and city-address text. Tapping a row packs the order and
 * its items into an Intent and launches it through the hosting OrderActivity's
 * orderDetailsLauncher, so the context passed in must be that activity.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.data_source.network.order.OrderList;
import com.qualero.living.ui.activity.OrderActivity;
import com.qualero.living.ui.activity.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so when updateList appends into it, the caller's own list grows too.
     */
    private List<OrderList> mModels;
    private Context mContext;
    public OrdersAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller must refresh the view
     * itself if rows are already shown.
     */
    public void setList(List<OrderList> list) {
        mModels = list;
    }

    /**
     * Appends a page of orders, or adopts the list when none is held yet, then redraws every row.
     * With 10 orders held and 10 passed in, getItemCount becomes 20.
     */
    public void updateList(List<OrderList> list) {
        if (mModels != null) {
            mModels.addAll(list);
        } else {
            mModels = list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.custom_order_item, parent, false);
        return new OrdersVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Views are looked up on itemView on every bind, because OrdersVH stores no references.
        OrderList model = mModels.get(position);

        AppCompatTextView orderNoTxt = holder.itemView.findViewById(R.id.order_no_tv);
        orderNoTxt.setText(mContext.getResources().getString(R.string.str_order_no) + ": " + model.getOrderId());

        AppCompatImageView statusIv = holder.itemView.findViewById(R.id.status_iv);
        AppCompatTextView statusTxt = holder.itemView.findViewById(R.id.order_status_tv);

        // Status codes 1 to 6 pick both icon and label. Any other code leaves the label empty and
        // clears the icon.
        String status = "";
        switch (model.getOrderStatus()) {
            case 1:
                statusIv.setImageResource(R.drawable.ic_waiting);
                status = mContext.getResources().getString(R.string.str_waiting);
                break;
            case 2:
                statusIv.setImageResource(R.drawable.ic_appreoved);
                status = mContext.getResources().getString(R.string.str_approved);
                break;
            case 3:
                statusIv.setImageResource(R.drawable.ic_preparing);
                status = mContext.getResources().getString(R.string.str_prepare);
                break;
            case 4:
                statusIv.setImageResource(R.drawable.ic_one_the_way);
                status = mContext.getResources().getString(R.string.str_on_way);
                break;
            case 5:
                statusIv.setImageResource(R.drawable.ic_delivered);
                status = mContext.getResources().getString(R.string.str_delivered);
                break;
            case 6:
                statusIv.setImageResource(R.drawable.ic_canceled);
                status = mContext.getResources().getString(R.string.str_canceled);
                break;
            default:
                statusIv.setImageDrawable(null);
                break;


        }

        statusTxt.setText(status);

        AppCompatTextView orderCityAddress = holder.itemView.findViewById(R.id.order_address_tv);
        // City and address are joined with " - ". Through string concatenation, a null part shows
        // as the text null.
        orderCityAddress.setText(model.getOrderCity() + " - " + model.getOrderAddress());


        // The listener captures this position's model, and a recycled row gets a new listener on
        // its next bind.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra("toolbar_title", model.getOrderId());
            intent.putExtra("from_cart", false);
            intent.putExtra("from_notification", false);
            intent.putExtra("order_obj", model);
            // The cast needs getOrderItems to return an ArrayList of Parcelable items; any other
            // List type throws ClassCastException on tap.
            intent.putParcelableArrayListExtra("order_items", (ArrayList<? extends Parcelable>) model.getOrderItems());

            ((OrderActivity) mContext).orderDetailsLauncher.launch(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so rows are never bound before a list is set.
        if (mModels != null && mModels.size() > 0) {
            return mModels.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an order's id changes when rows are inserted ahead of it.
        return position;
    }

    private static class OrdersVH extends RecyclerView.ViewHolder {
        public OrdersVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
