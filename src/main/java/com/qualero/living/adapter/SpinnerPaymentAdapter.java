/*
 * Feeds a payment spinner from a list of PaymentResult, with a placeholder entry put in at index 0
 * by the constructor. In the dropdown, row 0 hides both its title and icon. Other rows show the
 * payment name and, when an icon address is present, load it through Functions.loadCoinImage. Each
 * time the closed view draws position 0, it shows the placeholder in grey and rewrites the
 * placeholder entry's id, type, name and icon, so any code that reads the selected item at 0 sees
 * id 0 and the placeholder name.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.payment.PaymentResult;
import com.qualero.living.utils.Functions;

import java.util.List;

public class SpinnerPaymentAdapter extends ArrayAdapter {

    private final List<PaymentResult> paymentsModels;
    private String placeholder;

    //constructor, call on creation
    public SpinnerPaymentAdapter(Context context, int textViewResourceId, List<PaymentResult> mModel, String placeholderTxt) {
        super(context, textViewResourceId, mModel);
        // Inserts an empty PaymentResult into the caller's list, which the superclass also holds,
        // so 3 payment methods give 4 rows with the placeholder at 0.
        mModel.add(0, new PaymentResult());// set default select menu values
        this.paymentsModels = mModel;
        this.placeholder = placeholderTxt;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // convertView is ignored, so every row is inflated anew.
        View view = layoutInflater.inflate(R.layout.custom_spinner_item, parent, false);

        TextView title = view.findViewById(R.id.spinner_title);
        View line = view.findViewById(R.id.line);
        SimpleDraweeView draweeView = view.findViewById(R.id.spinner_icon);

        title.setText(paymentsModels.get(position).getPaymentName());

        if (position == 0) {
            title.setText(placeholder); // set default select menu
            title.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
            // Row 0 collapses both title and icon, so the placeholder shows no text in the open
            // list. The row still exists and keeps its divider unless it is the only row.
            title.setVisibility(View.GONE);
            draweeView.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(paymentsModels.get(position).getPaymentName());
            title.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
            draweeView.setVisibility(View.VISIBLE);
            String productImg = paymentsModels.get(position).getPaymentIcon();
            // Only a null icon skips loading. The same parsed URI is given to the loader as both
            // the main image and the thumbnail.
            if (productImg != null) {
                Uri thumbnailUri = Uri.parse(productImg);
                Uri backImageUri = Uri.parse(productImg);
                Functions.loadCoinImage(draweeView, backImageUri, thumbnailUri);
            }
        }

        // no divider under the last item
        if (position == paymentsModels.size() - 1) {
            line.setVisibility(View.GONE);
        }

        return view;
    }

    //to change the closed selected item view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The closed view uses its own layout and always hides its divider.
        View view = layoutInflater.inflate(R.layout.custom_spinner1_selescted, parent, false);
        TextView title = view.findViewById(R.id.spinner_title);
        View line = view.findViewById(R.id.line);

        title.setText(paymentsModels.get(position).getPaymentName());
        line.setVisibility(View.GONE);

        if (position == 0) {
            // Writes fixed values into the placeholder entry on every draw of position 0: id 0,
            // type 0, the placeholder name and an empty icon. Code reading the selected item
            // therefore gets these values rather than the blank object made in the constructor.
            paymentsModels.get(0).setPaymentId(0);
            paymentsModels.get(0).setPaymentType(0);
            paymentsModels.get(0).setPaymentName(placeholder);
            paymentsModels.get(0).setPaymentIcon("");
            title.setText(placeholder); // set default select menu
            title.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
            title.setVisibility(View.VISIBLE);
        } else {
            title.setText(paymentsModels.get(position).getPaymentName());
            title.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
        }

        return view;
    }
}
