/*
 * Loads the products of one section page by page with productRequest and shows them in a grid. The
 * scroll listener asks for the next page when the last item is fully shown. page, maxPage and
 * isLoadingPage are shared between the listener and the request callback; a null mAdapter marks
 * that no page has been shown in the current view, and onDestroyView resets all of these. With no
 * network the no-connection layout offers a retry, and a status 2 answer ends the session through
 * Functions.endSession.
 */
package com.qualero.living.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.adapter.ProductAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.product.Product;
import com.qualero.living.data_source.network.product.ProductResult;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

/**
 * The products of one section, in a grid that loads the next page when its end is reached.
 */
public class SubTabFragment extends Fragment {
    /**
     * 0 when no section id was given.
     */
    private Integer sectionId;
    private RecyclerView productRv;
    private ProductAdapter mAdapter;
    private View loadingContainer, noConLayout, retryBtn;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    /**
     * Filled in onViewCreated and sent with every product request.
     */
    private String deviceId = "", token = "", lang = "";
    private SharedPreferences linkPrefs;
    /**
     * page is the last page asked for, starting at 1. maxPage stays 0 until the first result, so
     * until then page < maxPage is false and scrolling asks for nothing.
     */
    private int page = 1, maxPage;
    /**
     * True from the moment a request starts until its answer arrives; the scroll listener waits
     * while it is set.
     */
    private boolean isLoadingPage;

    /**
     * The system rebuilds fragments through this constructor and then sets the arguments it saved,
     * which replace this section id of 0.
     */
    public SubTabFragment() {
        this(0);
    }

    public SubTabFragment(Integer sectionId) {
        // Kept in the arguments, so a fragment that the system rebuilds asks for the same section.
        Bundle args = new Bundle();
        // A null id is stored as 0.
        args.putInt("section_id", sectionId != null ? sectionId : 0);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The int from the arguments is auto-boxed into the Integer field.
        sectionId = requireArguments().getInt("section_id");
        productRv = view.findViewById(R.id.section_itm_rv);
        loadingContainer = view.findViewById(R.id.loading_container);
        noConLayout = view.findViewById(R.id.con_layout);
        noConIcon = view.findViewById(R.id.con_img);
        noConMsg = view.findViewById(R.id.con_tv);
        retryBtn = view.findViewById(R.id.con_btn);

        // The device's ANDROID_ID is sent with every request as its device id.
        deviceId = Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        lang = new SharedPrefs(requireContext()).getLocale();
        SharedPreferences userPrefs = requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        linkPrefs = requireContext().getSharedPreferences("links_info", Context.MODE_PRIVATE);
        // An empty string when no token is stored.
        token = userPrefs.getString("token", "");

        initScrollListener();
        // When offline at the start, nothing is requested; the retry button sends the first
        // request later.
        if (Functions.isNetworkAvailable(requireContext())) {
            loadingContainer.setVisibility(View.VISIBLE);
            loadDataFromApi(page);
        } else {
            noConnectionMethod();
        }
    }

    private void initScrollListener() {
        productRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the GridLayoutManager set in showDataMethod is a
                // LinearLayoutManager. The manager is null until the first page has been shown.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The next page is asked for once the last row is fully shown, up to maxPage,
                // and only while no page request is running.
                if (layoutManager != null && mAdapter != null && !isLoadingPage && page < maxPage
                        && layoutManager.findLastCompletelyVisibleItemPosition() == mAdapter.getItemCount() - 1
                        && Functions.isNetworkAvailable(requireContext())) {
                    // Example: with page 1 and maxPage 3, showing the last item fully raises page
                    // to 2 and asks for it. Once page reaches 3, page < maxPage is false and
                    // scrolling asks for nothing more.
                    page++;
                    loadDataFromApi(page);
                }
            }
        });
    }

    private void loadDataFromApi(int mPage) {
        noConLayout.setVisibility(View.GONE);
        // When the static BASE_URL is null, for example in a freshly started process, the base
        // URL, app key and SMS type are restored from links_info, with "" and 0 as defaults.
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        }
        // Set before the request, so scroll events while it runs do not ask for the same page
        // again.
        isLoadingPage = true;
        new YLServiceClient().productRequest(deviceId, token, lang, Constant.APP_KEY, sectionId, 0, 0, mPage)
                .observe(getViewLifecycleOwner(), (Product productArgs) -> {
                    // Cleared on every answer, a null one included, so the next page can still be
                    // asked for afterwards.
                    isLoadingPage = false;
                    loadingContainer.setVisibility(View.GONE);
                    // A null answer leaves the screen as it was, with only the loading view
                    // hidden.
                    if (productArgs == null) return;
                    // Status 0 shows the page, status 2 ends the session, and any other status is
                    // only logged.
                    if (productArgs.getStatus() == 0) {
                        showDataMethod(productArgs.getResult(), mPage);
                    } else if (productArgs.getStatus() == 2) {
                        Functions.endSession(requireActivity(), getViewLifecycleOwner(), loadingContainer, lang, deviceId, token);
                    } else {
                        Log.e("productRequest", "getStatus: " + productArgs.getStatus());
                    }
                });
    }

    private void showDataMethod(ProductResult result, int mPage) {
        if (mAdapter == null) {
            // On the first page, an empty or missing list shows the no-content layout; no adapter
            // is made, so mAdapter stays null.
            if (result == null || result.getList() == null || result.getList().isEmpty()) {
                noContentMethod();
                return;
            }
            maxPage = result.getMaxPage();
            mAdapter = new ProductAdapter(requireContext());
            mAdapter.setList(result.getList(), mPage, maxPage);
            // Columns of about 200 dp each: 411 / 200 + 0.5 = 2.55 on a 411 dp screen, so 2
            // columns.
            productRv.setLayoutManager(new GridLayoutManager(requireContext(),
                    Functions.calculateNoOfColumns(requireContext(), 200), RecyclerView.VERTICAL, false));
            productRv.setAdapter(mAdapter);
            productRv.setVisibility(View.VISIBLE);
        } else if (result != null && result.getList() != null) {
            maxPage = result.getMaxPage();
            mAdapter.updateList(result.getList(), mPage, maxPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts again from the first page with an adapter of its own; the old view's
        // page request is no longer observed, so it no longer holds back the next one.
        mAdapter = null;
        page = 1;
        isLoadingPage = false;
    }

    /**
     * No retry is offered, since the server answered with nothing.
     */
    private void noContentMethod() {
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(R.drawable.ic_no_content);
        noConMsg.setText(getResources().getString(R.string.str_no_content));
        retryBtn.setVisibility(View.GONE);
    }

    private void noConnectionMethod() {
        loadingContainer.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(R.drawable.ic_no_connection);
        noConMsg.setText(getResources().getText(R.string.str_no_connection));
        retryBtn.setVisibility(View.VISIBLE);
        // Retries whatever page holds at the time of the click; without a network it only shows a
        // toast.
        retryBtn.setOnClickListener(v -> {
            if (Functions.isNetworkAvailable(requireContext())) {
                loadingContainer.setVisibility(View.VISIBLE);
                loadDataFromApi(page);
            } else {
                Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_no_connection), 0);
            }
        });
    }
}
