/*
 * Loads the top-level sections into a grid once the view exists, and opens the brand, artist and
 * search screens from its buttons and search bar. onViewCreated binds the views, reads the device
 * id, locale and token, wires the listeners and then makes the first request, or shows the
 * no-connection layout when offline. fetchSectionsMethod serves the first load, pull-to-refresh
 * and retry alike; its response always stops both spinners and builds a new adapter on success.
 * Status 2 goes to Functions.endSession, and any other non-zero status is only logged.
 */
package com.qualero.living.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualero.living.R;
import com.qualero.living.adapter.CategoryAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.section.SectionModel;
import com.qualero.living.ui.activity.ArtistActivity;
import com.qualero.living.ui.activity.BrandActivity;
import com.qualero.living.ui.activity.SearchActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.Objects;

/**
 * The categories tab: a search bar, the brands and artists buttons, and the top-level sections
 * in a grid.
 */
public class CategoryFragment extends Fragment {
    private RecyclerView categoryRv;
    private CategoryAdapter mAdapter;
    private View loadingContainer, noConLayout, retryBtn;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    private SwipeRefreshLayout mRefreshLayout;
    private AppCompatEditText searchView;
    /**
     * Start empty and are filled in onViewCreated, before any request path can run.
     */
    private String deviceId = "", token = "", language = "";
    private SharedPreferences linkPrefs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryRv = view.findViewById(R.id.category_rv);
        loadingContainer = view.findViewById(R.id.loading_container);
        noConLayout = view.findViewById(R.id.con_layout);
        noConIcon = view.findViewById(R.id.con_img);
        noConMsg = view.findViewById(R.id.con_tv);
        retryBtn = view.findViewById(R.id.con_btn);
        mRefreshLayout = view.findViewById(R.id.refresh_view);
        searchView = view.findViewById(R.id.search_view);

        // The device id, locale and token are read again each time the view is created and sent
        // unchanged with every sections request.
        deviceId = Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        language = new SharedPrefs(requireContext()).getLocale();
        SharedPreferences userPrefs = requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        linkPrefs = requireContext().getSharedPreferences("links_info", Context.MODE_PRIVATE);
        token = userPrefs.getString("token", "");

        view.findViewById(R.id.brand_btn).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), BrandActivity.class)));
        view.findViewById(R.id.artist_btn).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), ArtistActivity.class)));

        // The keyboard's search action opens the results for the typed keyword.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search and done actions and a hardware Enter key all count. Returning
            // true marks the action as handled; other actions return false and keep their default
            // behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                openSearch();
                return true;
            }
            return false;
        });

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.black);
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(requireContext())) {
                fetchSectionsMethod();
            } else {
                // Offline, the refresh spinner is stopped at once, because only a response would
                // otherwise stop it.
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_no_connection), 0);
            }
        });

        if (Functions.isNetworkAvailable(requireContext())) {
            loadingContainer.setVisibility(View.VISIBLE);
            fetchSectionsMethod();
        } else {
            noConnectionMethod();
        }
    }

    private void openSearch() {
        // The text is trimmed, so input made only of spaces gets the empty-search toast and opens
        // nothing.
        String keyword = Objects.requireNonNull(searchView.getText()).toString().trim();
        if (keyword.isEmpty()) {
            Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_empty_search), 0);
            return;
        }
        // The keyboard is hidden before leaving, and SearchActivity receives the trimmed keyword
        // as its "keyword" extra.
        Functions.hideKeyboard(requireActivity());
        Intent intent = new Intent(requireContext(), SearchActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    private void fetchSectionsMethod() {
        // Hides any earlier no-connection layout, so a retry or refresh starts from a clean
        // screen.
        noConLayout.setVisibility(View.GONE);
        // When the static base URL is null, the base URL, app key and SMS type are restored from
        // links_info before the request is built.
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        }
        // parent_id 0 asks for the top-level sections.
        new YLServiceClient().sectionRequest(deviceId, token, language, Constant.APP_KEY, 0)
                .observe(getViewLifecycleOwner(), (SectionModel model) -> {
                    // Both spinners are stopped first, whatever the response, because once a
                    // request is under way this observer is the only place that hides them.
                    mRefreshLayout.setRefreshing(false);
                    loadingContainer.setVisibility(View.GONE);
                    if (model == null) return;
                    if (model.getStatus() == 0) {
                        // Status 0 without items leaves the grid as it was and shows no message;
                        // with items, a new adapter and grid replace the old ones, with the column
                        // count that Functions.calculateNoOfColumns returns for 120.
                        if (model.getResult() != null && model.getResult().getItems() != null) {
                            mAdapter = new CategoryAdapter(requireContext());
                            mAdapter.setSectionList(model.getResult().getItems());
                            categoryRv.setLayoutManager(new GridLayoutManager(requireContext(),
                                    Functions.calculateNoOfColumns(requireContext(), 120)));
                            // Nested scrolling is turned off, so the grid does not scroll on its
                            // own inside its parent.
                            categoryRv.setNestedScrollingEnabled(false);
                            categoryRv.setAdapter(mAdapter);
                        }
                    } else if (model.getStatus() == 2) {
                        Functions.endSession(requireActivity(), getViewLifecycleOwner(), loadingContainer, language, deviceId, token);
                    } else {
                        // Other statuses are only logged; the grid keeps whatever it showed
                        // before, and no message appears.
                        Log.e("sectionRequest", "getStatus: " + model.getStatus());
                    }
                });
    }



    /**
     * Called only when the first load finds no network. The retry button checks the network again
     * on each tap and, when online, shows the loading layout and requests again; otherwise it
     * shows a toast.
     */
    private void noConnectionMethod() {
        loadingContainer.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(R.drawable.ic_no_connection);
        noConMsg.setText(getResources().getText(R.string.str_no_connection));
        retryBtn.setVisibility(View.VISIBLE);
        retryBtn.setOnClickListener(v -> {
            if (Functions.isNetworkAvailable(requireContext())) {
                loadingContainer.setVisibility(View.VISIBLE);
                fetchSectionsMethod();
            } else {
                Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_no_connection), 0);
            }
        });
    }
}
