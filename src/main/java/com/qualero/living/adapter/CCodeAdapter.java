/*
 * Backs a searchable country list shown in a dialog, for picking a phone dial code. The
 * constructor keeps the full country list and builds the first filtered list from an empty query.
 * When search is allowed, each edit of the search box rebuilds the filtered list and redraws the
 * rows, and one blank divider row is appended after any matches. Tapping a country saves its name
 * code and dial code to shared preferences. It then writes that country's name, code and flag onto
 * the selected-country view and flag image outside the list, calls the change listener and
 * dismisses the dialog.
 */
package com.qualero.living.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.country.CountryResult;
import com.qualero.living.utils.Functions;

import java.util.ArrayList;
import java.util.List;

public class CCodeAdapter extends
        RecyclerView.Adapter<CCodeAdapter.CountryCodeViewHolder> {

    /**
     * Optional callback; no setter for it appears in this class, so it stays null unless set from
     * within the package.
     */
    private OnCountryChangeListener onCountryChangeListener;
    /**
     * The rows being shown, rebuilt on every query; a null entry stands for the divider row and
     * getItemCount reads its size.
     */
    List<CountryResult> filteredCountries = null;
    /**
     * Every country the picker can offer; filtering always starts again from this list, never from
     * the previous filtered result.
     */
    List<CountryResult> masterCountries = null;
    /**
     * Reset to zero on each rebuild and then counts each added row, the divider included, so three
     * matches give 4.
     */
    int preferredCountriesCount = 0;

    /**
     * Country last written onto the selected-country view; it stays null until a tap or a fallback
     * lookup succeeds.
     */
    CountryResult selectedCCPCountry;

    boolean rememberLastSelection = false;
    /**
     * Preferences file name used by storeSelectedCountryNameCode; the tapped country's name code
     * is saved there under selectionMemoryTag.
     */
    String CCP_PREF_FILE = "CCode_PREF_FILE";
    String selectionMemoryTag = "cCode_last_selection";

    String lastCheckedAreaCode = null;

    /**
     * Supplies the spoken description set on the selected-country view; the inner provider is used
     * by default.
     */
    private CCodePTalkBackTextProvider talkBackTextProvider = new InternalTalkBackTextProvider();


    LayoutInflater inflater;


    RelativeLayout rlQueryHolder;
    ImageView imgClearQuery;


    Context context;
    EditText editText_search;
    Dialog dialog;
    TextView textView_noResult, textView_selectedCountry;
    boolean isSearchAllowed, showFullName, showNameCode, showPhoneCode, showFlag;
    String defaultCountryCode;
    SimpleDraweeView imageFlag;

    public CCodeAdapter(Context context, List<CountryResult> data, RelativeLayout relativeLayout_queryHolder,
                        final EditText searchEditText, TextView rNo_result_txt, Dialog dialog,
                        ImageView imgClearQuery, boolean isSearchAllowed, String defaultCountryCode,
                        boolean showFullName, boolean showNameCode, boolean showPhoneCode, boolean showFlag,
                        TextView textView_selectedCountry, SimpleDraweeView imageFlag) {
        // masterCountries must be assigned before getFilteredCountries runs below, or the first
        // list would come out empty.
        this.context = context;
        this.masterCountries = data;
        this.dialog = dialog;
        this.textView_noResult = rNo_result_txt;
        this.editText_search = searchEditText;
        this.rlQueryHolder = relativeLayout_queryHolder;
        this.imgClearQuery = imgClearQuery;
        this.inflater = LayoutInflater.from(context);
        this.filteredCountries = getFilteredCountries("");
        this.isSearchAllowed = isSearchAllowed;
        this.defaultCountryCode = defaultCountryCode;
        this.showFullName = showFullName;
        this.showNameCode = showNameCode;
        this.showPhoneCode = showPhoneCode;
        this.showFlag = showFlag;
        this.textView_selectedCountry = textView_selectedCountry;
        this.imageFlag = imageFlag;
        // Called last because it reads isSearchAllowed and the search views, which must already be
        // assigned.
        setSearchBar();


    }


    /**
     * With search on, the clear icon starts hidden and the watchers are attached; with search off,
     * the whole query bar is hidden and no watchers exist.
     */
    private void setSearchBar() {
        if (isSearchAllowed) {
            imgClearQuery.setVisibility(View.GONE);
            setTextWatcher();
            setQueryClearListener();
        } else {
            rlQueryHolder.setVisibility(View.GONE);
        }
    }

    private void setQueryClearListener() {
        imgClearQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires onTextChanged, which rebuilds the full list and hides
                // this icon again.
                editText_search.setText("");
            }
        });
    }

    private void setTextWatcher() {
        if (editText_search != null) {
            editText_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Filters on the raw text; only the icon choice below uses the trimmed text,
                    // so a query of spaces still filters while the icon stays hidden.
                    applyQuery(charSequence.toString());
                    if (charSequence.toString().trim().equals("")) {
                        imgClearQuery.setVisibility(View.GONE);
                    } else {
                        imgClearQuery.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            editText_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is consumed, and it just hides the
                    // keyboard, since results already update on each keystroke; any other action
                    // returns false and keeps its default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText_search.getWindowToken(), 0);
                        return true;
                    }
                    return false;
                }
            });
        }

    }

    /**
     * Lowercases and drops one leading plus sign, so "+91" is filtered as "91", then swaps in the
     * new list and redraws every row.
     */
    private void applyQuery(String query) {
        textView_noResult.setVisibility(View.GONE);
        query = query.toLowerCase();
        if (query.length() > 0 && query.charAt(0) == '+') {
            query = query.substring(1);
        }
        filteredCountries = getFilteredCountries(query);
        // Zero happens only when nothing matched, because the divider row is added only after at
        // least one match.
        if (filteredCountries.size() == 0) {
            textView_noResult.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds each eligible master country in master order, then one null divider if anything
     * matched. For example, two matches give [A, B, null] and a count of 3. A null or empty master
     * list gives an empty list.
     */
    private List<CountryResult> getFilteredCountries(String query) {
        List<CountryResult> list = new ArrayList<CountryResult>();

        preferredCountriesCount = 0;

        if (masterCountries != null && masterCountries.size() > 0) {

            for (CountryResult ccpCountry : masterCountries) {
                if (ccpCountry.isEligibleForQuery(query)) {
                    list.add(ccpCountry);
                    preferredCountriesCount++;
                }
            }

            // a null entry is shown as a divider row
            if (list.size() > 0) {
                list.add(null);
                preferredCountriesCount++;
            }
        }
        return list;
    }


    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.layout_recycler_country_tile,
                viewGroup, false);
        return new CountryCodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryCodeViewHolder countryCodeViewHolder,
                                 final int position) {
        // Binding a null entry turns the row into the divider; the check below then clears any
        // click listener left over from a recycled country row.
        countryCodeViewHolder.setCountry(filteredCountries.get(position));
        if (filteredCountries.size() > position && filteredCountries.get(position) != null) {
            countryCodeViewHolder.getMainView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time; these checks keep a tap from reading past
                    // a list that has since shrunk.
                    if (filteredCountries != null && filteredCountries.size() > position) {
                        onUserTappedCountry(filteredCountries.get(position));
                    }
                    if (view != null && filteredCountries != null && filteredCountries.size() > position
                            && filteredCountries.get(position) != null) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        // The dialog closes only for a real country; a position that is out of
                        // range or now holds the divider leaves it open.
                        dialog.dismiss();
                    }
                }
            });
        } else {
            countryCodeViewHolder.getMainView().setOnClickListener(null);
        }

    }

    class CountryCodeViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout_main;
        TextView textView_name, textView_code;
        SimpleDraweeView imageViewFlag;
        LinearLayout linearFlagHolder;
        View divider;


        public CountryCodeViewHolder(View itemView) {
            super(itemView);
            // The inflated tile's root view must be a RelativeLayout for this cast.
            relativeLayout_main = (RelativeLayout) itemView;

            textView_name = (TextView) relativeLayout_main
                    .findViewById(R.id.textView_countryName);
            textView_code = (TextView) relativeLayout_main
                    .findViewById(R.id.textView_code);
            imageViewFlag = relativeLayout_main
                    .findViewById(R.id.image_flag);
            linearFlagHolder = (LinearLayout) relativeLayout_main.findViewById(R.id.linear_flag_holder);
            divider = (View) relativeLayout_main.findViewById(R.id.preferenceDivider);

            // Colors are set once per holder, not per bind, because they never change with the
            // country.
            textView_name.setTextColor(context.getResources().getColor(R.color.onSurfaceTxt));
            textView_code.setTextColor(context.getResources().getColor(R.color.secondaryTxt));
            divider.setBackgroundColor(context.getResources().getColor(R.color.unSelectColor));
        }

        /**
         * Shows either a country row or the divider. Because holders are recycled, every branch
         * resets the visibility of all four views.
         */
        public void setCountry(CountryResult ccpCountry) {
            if (ccpCountry != null) {
                divider.setVisibility(View.GONE);
                textView_name.setVisibility(View.VISIBLE);
                textView_code.setVisibility(View.VISIBLE);

                if (showPhoneCode) {
                    textView_code.setVisibility(View.VISIBLE);
                } else {
                    textView_code.setVisibility(View.GONE);
                }
                String countryDetails = "";
                countryDetails = countryDetails + ccpCountry.getCountryName();
                if (showNameCode) {
                    // The name code is shown uppercase, so name "India" with code "in" shows
                    // "India (IN)".
                    countryDetails = countryDetails + " (" + ccpCountry.getCountryCode().toUpperCase() + ")";
                }


                textView_name.setText(countryDetails);

                String countryCode = "";
                // A plus sign is added only if missing, so "91" and "+91" both show "+91"; an
                // empty dial code would make charAt throw.
                if (ccpCountry.getCountryDialCode().charAt(0) == '+') {
                    countryCode = ccpCountry.getCountryDialCode();
                } else {
                    countryCode = "+" + ccpCountry.getCountryDialCode();
                }
                textView_code.setText(countryCode);

                if (!showFlag) {
                    linearFlagHolder.setVisibility(View.GONE);
                } else {


                    linearFlagHolder.setVisibility(View.VISIBLE);
                    Uri flagUri = Uri.parse(ccpCountry.getCountryFlag());
                    Uri flagLowResUri = Uri.parse(ccpCountry.getCountryFlag());
                    Log.d("imageFlagTag", ccpCountry.getCountryFlag());
                    // The same flag URI is passed as both the low-res and the full image.
                    Functions.loadFrescoImage(imageViewFlag, flagLowResUri, flagUri);
                }
            } else {
                linearFlagHolder.setVisibility(View.GONE);
                textView_name.setVisibility(View.GONE);
                textView_code.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
            }
        }

        // return the main view, could be used to change its background
        public RelativeLayout getMainView() {
            return relativeLayout_main;
        }
    }

    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    /**
     * Saves the choice before applying it, so the stored codes match what the selected-country
     * view will show.
     */
    protected void onUserTappedCountry(CountryResult ccpCountry) {
        storeSelectedCountryNameCode(ccpCountry.getCountryCode(), ccpCountry.getCountryDialCode());
        setSelectedCountry(ccpCountry);
    }

    /**
     * Storing Selected Country's NameCode Preference
     *
     * @param countryNameCode - selected countryNameCode
     * @param countryDialCode - selected country's dial code
     */
    void storeSelectedCountryNameCode(String countryNameCode, String countryDialCode) {
        // apply() writes asynchronously, and each tap overwrites both keys.
        SharedPreferences mPrefs = context.getSharedPreferences(CCP_PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mPrefs.edit();

        edit.putString(selectionMemoryTag, countryNameCode);
        edit.putString("Dial_code", countryDialCode);
        edit.apply();
    }

    /**
     * Applies a country to the views outside the list. A null country falls back to the master
     * entry whose dial code equals defaultCountryCode, and if there is none it returns without
     * changing anything.
     */
    void setSelectedCountry(CountryResult ccpCountry) {

        // Runs before the null fallback, so a null argument gets a null spoken text from the
        // default provider and leaves the description unchanged.
        if (talkBackTextProvider != null && talkBackTextProvider.getTalkBackTextForCountry(ccpCountry) != null) {
            textView_selectedCountry.setContentDescription(talkBackTextProvider.getTalkBackTextForCountry(ccpCountry));
        }
        if (ccpCountry == null) {
            if ((ccpCountry = getCountryForCode(context, "ar", masterCountries, defaultCountryCode)) == null) {
                return;
            }
        }
        selectedCCPCountry = ccpCountry;

        if (showFlag) {
            Uri flagUri = Uri.parse(ccpCountry.getCountryFlag());
            Uri flagLowResUri = Uri.parse(ccpCountry.getCountryFlag());
            Log.d("imageFlagTag", ccpCountry.getCountryFlag());
            Functions.loadFrescoImage(imageFlag, flagLowResUri, flagUri);
        }

        String textToSetOnTextView = "";
        // Builds the label from the enabled parts. With all three on, "India", "in" and "91" give
        // "India (IN)  91". With only the name code on, the result is " IN" with a leading space.
        // The dial code is used exactly as stored.
        if (showFullName) {
            textToSetOnTextView = textToSetOnTextView + ccpCountry.getCountryName();
        }
        if (showNameCode) {
            if (showFullName) {
                textToSetOnTextView = textToSetOnTextView + " (" + ccpCountry.getCountryCode().toUpperCase() + ")";
            } else {
                textToSetOnTextView = textToSetOnTextView + " " + ccpCountry.getCountryCode().toUpperCase();
            }
        }
        if (showPhoneCode) {
            if (textToSetOnTextView.length() > 0) {
                textToSetOnTextView = textToSetOnTextView + "  ";
            }
            textToSetOnTextView = textToSetOnTextView + ccpCountry.getCountryDialCode();
        }
        textView_selectedCountry.setText(textToSetOnTextView);

        // This runs after setText, so the plus-prefixed dial code does not reach the view.
        if (!showFlag && textToSetOnTextView.length() == 0) {
            textToSetOnTextView = textToSetOnTextView + "+" + ccpCountry.getCountryDialCode();
        }

        if (onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected();
        }
        updateFormattingTextWatcher();
        updateHint();
    }

    private void updateFormattingTextWatcher() {
    }

    private void updateHint() {
    }

    /**
     * Returns the first country whose dial code exactly equals searchedCode, or null when none
     * matches or the list is null or empty; a code is matched with or without a plus only if the
     * stored value has the same form.
     */
    private CountryResult getCountryForCode(Context context, String language, List<CountryResult> countries, String searchedCode) {
        CountryResult result = null;
        if (countries != null && !countries.isEmpty()) {
            for (CountryResult country : countries) {
                if (country.getCountryDialCode().equals(searchedCode)) {
                    return country;
                }
            }
        }
        return result;
    }


    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    /**
     * Builds spoken text like "India phone code is +91", always adding a plus, so a stored "+91"
     * would be read as "++91"; null gives null.
     */
    class InternalTalkBackTextProvider implements CCodePTalkBackTextProvider {

        @Override
        public String getTalkBackTextForCountry(CountryResult country) {
            if (country == null) {
                return null;
            }
            return country.getCountryName() + " phone code is +" + country.getCountryDialCode();
        }
    }

    public interface CCodePTalkBackTextProvider {
        String getTalkBackTextForCountry(CountryResult ccpCountry);
    }
}
