/*
 * Shows saved addresses as cards, each with a "city - area" line and the address description. A
 * tap on a card passes its position to OnViewClickInterface. A tap on its remove button passes
 * both the position and the AddressResult to OnDeleteInterface. Nothing here changes the list
 * itself, so removing an item and refreshing the adapter are left to the delete listener's owner.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.address.AddressResult;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnViewClickInterface clickListener;
    private OnDeleteInterface deleteListener;
    private Context context;
    private boolean from_cart;
    private List<AddressResult> modelList;

    /**
     * Holds the position and model captured at bind time, so the delete callback receives both
     * without reading the list again.
     */
    class RemoveClickListener implements View.OnClickListener {
        final AddressResult model;

        final int position;

        RemoveClickListener(int position, AddressResult model) {
            this.position = position;
            this.model = model;
        }

        @Override
        public void onClick(View view) {
            AddressAdapter.this.deleteListener.onDeleteClicked(this.position, this.model);
        }
    }

    /**
     * Keeps its own itemView field, which points to the same view the base class stores.
     */
    private static class AddressViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public AddressAdapter(Context mContext, List<AddressResult> mModelList, boolean from_cart, OnViewClickInterface clickListener, OnDeleteInterface deleteListener) {
        this.context = mContext;
        this.modelList = mModelList;
        this.from_cart = from_cart;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View container = holder.itemView;
        AddressResult model = this.modelList.get(position);
        MaterialCardView cardView = (MaterialCardView) container.findViewById(R.id.main_con);
        AppCompatTextView street = (AppCompatTextView) container.findViewById(R.id.street_address_tv);
        AppCompatTextView second_address = (AppCompatTextView) container.findViewById(R.id.second_address_tv);
        View removeBtn = container.findViewById(R.id.remove_item_btn);
        // City "A" with area "B" gives "A - B". Java string concatenation turns a null part into
        // the text "null".
        street.setText(model.getAddressCity() + " - " + model.getAddressArea());
        second_address.setText(model.getAddressDescription());
        // Both listeners are set again on every bind, so a recycled card reports the position it
        // now shows.
        container.setOnClickListener(v -> clickListener.onViewClicked(position));
        removeBtn.setOnClickListener(new RemoveClickListener(position, model));
    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }

    public interface OnViewClickInterface {
        void onViewClicked(int position);
    }

    /**
     * Receives the position together with the AddressResult, so the listener can delete the
     * address by its data and not only by its index.
     */
    public interface OnDeleteInterface {
        void onDeleteClicked(int position, AddressResult addressResult);
    }
}
