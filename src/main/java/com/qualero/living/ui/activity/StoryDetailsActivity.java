/*
 * Shows one story page: a header image, a title, an HTML description with tappable links, and up
 * to eight optional paragraphs, each with an optional image. The PagesInfo comes either as a
 * parcelable intent extra or, when the "from_ads" flag is set, from a network request keyed by the
 * "id" extra. Both paths end in showDataFromApi, which fills the header, stores the story in
 * pagesInfo and then calls initParagraphMethod, which reads that field to fill the paragraph
 * slots. Each shown image gets a tap listener from showZoomDialog that opens a full-screen,
 * zoomable copy in a dialog.
 */
package com.qualero.living.ui.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.qualero.living.R;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.story.PagesInfo;
import com.qualero.living.data_source.network.storyInfo.StoryInfoResponse;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.Objects;

import me.relex.photodraweeview.PhotoDraweeView;

public class StoryDetailsActivity extends BaseActivity {
    /**
     * Eight fixed paragraph slots, each an included layout holding a paragraph_tv text view and a
     * paragraphImage view. They are looked up in initParagraphMethod, not in onCreate, so they are
     * null until content has been shown.
     */
    private View paraContainer1;
    private View paraContainer2;
    private View paraContainer3;
    private View paraContainer4;
    private View paraContainer5;
    private View paraContainer6;
    private View paraContainer7;
    private View paraContainer8;

    private View imgContainer;
    private SimpleDraweeView storyImg;
    private TextView titleTv;
    private TextView descTv;
    /**
     * Set by showDataFromApi. pagesInfo must hold the current story before initParagraphMethod or
     * a header zoom tap reads it.
     */
    private String imgUrl;
    private String description;
    private PagesInfo pagesInfo;
    private SpannableString mSpannableString;

    private SimpleDraweeView paraImg1;
    private SimpleDraweeView paraImg2;
    private SimpleDraweeView paraImg3;
    private SimpleDraweeView paraImg4;
    private SimpleDraweeView paraImg5;
    private SimpleDraweeView paraImg6;
    private SimpleDraweeView paraImg7;
    private SimpleDraweeView paraImg8;

    /**
     * Overlay covering the content while a story is fetched on the "from_ads" path.
     */
    View loadingView;

    /**
     * Set only on the network path, just before getStoryInfo, and passed along with the story
     * request.
     */
    private String deviceId;
    private String token;
    private String lang;
    /**
     * The "links_info" preferences, read in getStoryInfo to restore the service base URL and keys
     * when the static values are unset.
     */
    private SharedPreferences linkPrefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EdgeToEdge lets content draw behind the system bars, so the listener below pads the root
        // view by the bar sizes. Returning the insets unconsumed lets child views still receive
        // them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_story_details);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
        imgContainer = findViewById(R.id.story_img_container);
        storyImg = findViewById(R.id.story_img);
        titleTv = findViewById(R.id.title_tv);
        descTv = findViewById(R.id.desc_tv);
        loadingView = findViewById(R.id.loading_container);



        // getBooleanExtra returns false when the extra is absent, so an intent without "from_ads"
        // takes the parcelable path below.
        Boolean fromAds = getIntent().getBooleanExtra("from_ads",false);
        String toolbarTitle = getIntent().getStringExtra("toolbar_title");

        if(fromAds.equals(true)){
            // The loading overlay is hidden at the end of showDataFromApi, after the content has
            // been rendered, or when the request brings no story.
            loadingView.setVisibility(View.VISIBLE);
            // When no network is available, no request is sent from here.
            if (Functions.isNetworkAvailable(this)) {
                // The "id" extra is a string. Integer.parseInt throws NumberFormatException if it
                // is missing or not a decimal integer, e.g. "42" gives 42 but "abc" throws.
                int storyId = Integer.parseInt(getIntent().getStringExtra("id"));
                SharedPreferences sharedPreferences = getSharedPreferences("user_info",MODE_PRIVATE);
                // An empty string is used when no token has been saved in "user_info".
                token =  sharedPreferences.getString("token","");
                // ANDROID_ID identifies the device to the story service together with the token
                // and locale.
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                lang = new SharedPrefs(this).getLocale();
                getStoryInfo(storyId);
            }
        }else {
            // showDataFromApi dereferences its argument immediately, so this path needs the
            // "stories" extra to be present.
            pagesInfo = getIntent().getParcelableExtra("stories");
            showDataFromApi(pagesInfo);
        }

        // The title extra may be absent; a null title shows as empty text in the TextView.
        setUpToolbar(toolbarTitle);
    }

    /**
     * Checks the network again, makes sure the static service configuration is filled, then
     * requests the story and renders it when the observed result arrives.
     */
    private void getStoryInfo(int storyId){
        if (Functions.isNetworkAvailable(this)) {
            // In a fresh process the static BASE_URL starts out null. The base URL, app key and
            // SMS activation type are then read back from "links_info", with "" and 0 used when
            // nothing is stored.
            if(YLServiceClient.BASE_URL == null){
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL","");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY","");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION",0);
            }
            // The returned LiveData is observed with a lifecycle owner, so onChanged runs on the
            // main thread and may touch views directly.
            new YLServiceClient().getStoryInfo(storyId,deviceId,token,lang,Constant.APP_KEY).observe(Functions.getViewLifecycleOwner(this), new Observer<StoryInfoResponse>() {
                @Override
                public void onChanged(StoryInfoResponse story) {

                    // Only a non-null response with status 0 is rendered; any other result hides
                    // the loading overlay and leaves the screen as it was.
                    if(story != null && story.getStatus() == 0){
                        showDataFromApi(story.getResult());
                    }else {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
    /**
     * Renders a story into the header views, then the paragraph slots, and finally hides the
     * loading overlay. pagesInfo is assigned first because initParagraphMethod and the header zoom
     * listener both read the field rather than the parameter.
     */
    private void showDataFromApi(PagesInfo stories){
        imgUrl = stories.getPageImage();
        pagesInfo = stories;
        // TextUtils.isEmpty treats both null and "" as empty, so a story without a page image
        // collapses the whole header image container.
        if (TextUtils.isEmpty(imgUrl)) {
            imgContainer.setVisibility(View.GONE);
        }else {
            imgContainer.setVisibility(View.VISIBLE);
                // Both URIs are parsed from the same URL and handed to the shared Fresco loader.
                Uri paraUri = Uri.parse(imgUrl);
                Uri normalUri = Uri.parse(imgUrl);
                Functions.loadFrescoImage(storyImg, normalUri, paraUri);
        }
        titleTv.setText(stories.getPageTitle());
        description = stories.getPageContent();
        // Plain newlines are turned into <br> tags before HTML parsing so that line breaks carry
        // over into the rendered text, e.g. "a\nb" becomes "a<br>b".
        description = description.replace("\n","<br>");
        mSpannableString = new SpannableString(Functions.fromHtml(description));
        // Linkify.ALL adds links for web addresses, email addresses and phone numbers found in the
        // text; the links from the HTML are kept and put back after it runs.
        URLSpan[] htmlLinks = mSpannableString.getSpans(0, mSpannableString.length(), URLSpan.class);
        // Linkify.addLinks on a Spannable removes the URLSpans already on it, so the start and end
        // of each HTML link are saved first. For example, a link over the characters 0 to 4 is
        // recorded as start 0 and end 4, then set again at 0 to 4 afterwards.
        int[] linkStarts = new int[htmlLinks.length];
        int[] linkEnds = new int[htmlLinks.length];
        for (int i = 0; i < htmlLinks.length; i++) {
            linkStarts[i] = mSpannableString.getSpanStart(htmlLinks[i]);
            linkEnds[i] = mSpannableString.getSpanEnd(htmlLinks[i]);
        }
        Linkify.addLinks(mSpannableString, Linkify.ALL);
        for (int i = 0; i < htmlLinks.length; i++) {
            // Re-attaching the original span objects restores each HTML link, including its
            // target, on its saved range. Any links Linkify added elsewhere are kept.
            mSpannableString.setSpan(htmlLinks[i], linkStarts[i], linkEnds[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        descTv.setText(mSpannableString);
        // The movement method makes link spans respond to taps.
        descTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Attaches the zoom dialog to the header image using the stored story's page image URL.
        showZoomDialog(storyImg, pagesInfo.getPageImage());
        initParagraphMethod();
        // On the parcelable path the overlay was never shown, so hiding it here has no visible
        // effect.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Looks up the eight slots and sets each one from the matching pair of getters in pagesInfo. A
     * slot whose text is null or empty is hidden whole, even if it has an image. A slot with text
     * but no image URL hides only its image. Otherwise the image is loaded, sized and made
     * tappable for zoom.
     */
    private void initParagraphMethod(){
        paraContainer1 = findViewById(R.id.paragraph_1);
        paraContainer2 = findViewById(R.id.paragraph_2);
        paraContainer3 = findViewById(R.id.paragraph_3);
        paraContainer4 = findViewById(R.id.paragraph_4);
        paraContainer5 = findViewById(R.id.paragraph_5);
        paraContainer6 = findViewById(R.id.paragraph_6);
        paraContainer7 = findViewById(R.id.paragraph_7);
        paraContainer8 = findViewById(R.id.paragraph_8);

        TextView paraTv1 = paraContainer1.findViewById(R.id.paragraph_tv);
        TextView paraTv2 = paraContainer2.findViewById(R.id.paragraph_tv);
        TextView paraTv3 = paraContainer3.findViewById(R.id.paragraph_tv);
        TextView paraTv4 = paraContainer4.findViewById(R.id.paragraph_tv);
        TextView paraTv5 = paraContainer5.findViewById(R.id.paragraph_tv);
        TextView paraTv6 = paraContainer6.findViewById(R.id.paragraph_tv);
        TextView paraTv7 = paraContainer7.findViewById(R.id.paragraph_tv);
        TextView paraTv8 = paraContainer8.findViewById(R.id.paragraph_tv);

         paraImg1 = paraContainer1.findViewById(R.id.paragraphImage);
         paraImg2 = paraContainer2.findViewById(R.id.paragraphImage);
         paraImg3 = paraContainer3.findViewById(R.id.paragraphImage);
         paraImg4 = paraContainer4.findViewById(R.id.paragraphImage);
         paraImg5 = paraContainer5.findViewById(R.id.paragraphImage);
         paraImg6 = paraContainer6.findViewById(R.id.paragraphImage);
         paraImg7 = paraContainer7.findViewById(R.id.paragraphImage);
         paraImg8 = paraContainer8.findViewById(R.id.paragraphImage);

         // Each paragraph image is given a height equal to the screen width divided by 1.5, i.e.
         // 2:3 of the width. A width of 1080 gives 720, and 1000 gives 666.67, which the int cast
         // truncates to 666.
         int imageHeightPx = (int) (Functions.getScreenWidth() / 1.5);

// Set the height in the layout params
        ViewGroup.LayoutParams layoutParams1 = paraImg1.getLayoutParams();
        // The existing LayoutParams objects are changed in place, and the new heights apply when
        // the views are next laid out.
        layoutParams1.height = imageHeightPx;
        ViewGroup.LayoutParams layoutParams2 = paraImg2.getLayoutParams();
        layoutParams2.height = imageHeightPx;
        ViewGroup.LayoutParams layoutParams3 = paraImg3.getLayoutParams();
        layoutParams3.height = imageHeightPx;
        ViewGroup.LayoutParams layoutParams4 = paraImg4.getLayoutParams();
        layoutParams4.height = imageHeightPx;
        ViewGroup.LayoutParams layoutParams5 = paraImg5.getLayoutParams();
        layoutParams5.height = imageHeightPx;
        ViewGroup.LayoutParams layoutParams6 = paraImg6.getLayoutParams();
        layoutParams6.height = imageHeightPx;
        ViewGroup.LayoutParams layoutParams7 = paraImg7.getLayoutParams();
        layoutParams7.height = imageHeightPx;
        ViewGroup.LayoutParams layoutParams8 = paraImg8.getLayoutParams();
        layoutParams8.height = imageHeightPx;

        // Slot 1 is shown only when paragraph 1 has text. Its image is independent of the text and
        // is hidden when its URL is null or empty.
        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph1())){
            paraContainer1.setVisibility(View.VISIBLE);
            paraTv1.setText(pagesInfo.getPageParagraph1());
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph1Image())){
                paraImg1.setVisibility(View.GONE);
                paraTv1.setText(pagesInfo.getPageParagraph1());
            }else {
                paraImg1.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph1Image();
                String normalImgUrl = pagesInfo.getPageParagraph1Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg1, normalUri, paraUri);
                paraTv1.setText(pagesInfo.getPageParagraph1());

                // The zoom listener is attached only when the slot has an image, so a hidden image
                // never gets one.
                showZoomDialog(paraImg1, pagesInfo.getPageParagraph1Image());

            }
        }else {
            // GONE removes the slot from layout entirely, so later slots move up with no gap.
            paraContainer1.setVisibility(View.GONE);
        }

        // Slots 2 to 8 follow the same rules as slot 1, each reading its own paragraph text and
        // image getters.
        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph2())){
            paraContainer2.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph2Image())){
                paraImg2.setVisibility(View.GONE);
                paraTv2.setText(pagesInfo.getPageParagraph2());
            }else {
                paraImg2.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph2Image();
                String normalImgUrl = pagesInfo.getPageParagraph2Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg2, normalUri, paraUri);
                paraTv2.setText(pagesInfo.getPageParagraph2());
                showZoomDialog(paraImg2, pagesInfo.getPageParagraph2Image());

            }
        }else {
            paraContainer2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph3())){
            paraContainer3.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph3Image())){
                paraImg3.setVisibility(View.GONE);
                paraTv3.setText(pagesInfo.getPageParagraph3());
            }else {
                paraImg3.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph3Image();
                String normalImgUrl = pagesInfo.getPageParagraph3Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg3, normalUri, paraUri);
                paraTv3.setText(pagesInfo.getPageParagraph3());
                showZoomDialog(paraImg3, pagesInfo.getPageParagraph3Image());

            }
        }else {
            paraContainer3.setVisibility(View.GONE);
        }

        // Slot 4: text decides whether the slot shows, and the image URL decides whether its image
        // loads and can be zoomed.
        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph4())){
            paraContainer4.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph4Image())){
                paraImg4.setVisibility(View.GONE);
                paraTv4.setText(pagesInfo.getPageParagraph4());
            }else {
                paraImg4.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph4Image();
                String normalImgUrl = pagesInfo.getPageParagraph4Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg4, normalUri, paraUri);
                paraTv4.setText(pagesInfo.getPageParagraph4());
                showZoomDialog(paraImg4, pagesInfo.getPageParagraph4Image());

            }
        }else {
            paraContainer4.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph5())){
            paraContainer5.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph5Image())){
                paraImg5.setVisibility(View.GONE);
                paraTv5.setText(pagesInfo.getPageParagraph5());
            }else {
                paraImg5.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph5Image();
                String normalImgUrl = pagesInfo.getPageParagraph5Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg5, normalUri, paraUri);
                paraTv5.setText(pagesInfo.getPageParagraph5());
                showZoomDialog(paraImg5, pagesInfo.getPageParagraph5Image());

            }
        }else {
            paraContainer5.setVisibility(View.GONE);
        }

        // Slot 6 uses the same text and image checks as the earlier slots.
        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph6())){
            paraContainer6.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph6Image())){
                paraImg6.setVisibility(View.GONE);
                paraTv6.setText(pagesInfo.getPageParagraph6());
            }else {
                paraImg6.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph6Image();
                String normalImgUrl = pagesInfo.getPageParagraph6Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg6, normalUri, paraUri);
                paraTv6.setText(pagesInfo.getPageParagraph6());
                showZoomDialog(paraImg6, pagesInfo.getPageParagraph6Image());

            }
        }else {
            paraContainer6.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph7())){
            paraContainer7.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph7Image())){
                paraImg7.setVisibility(View.GONE);
                paraTv7.setText(pagesInfo.getPageParagraph7());
            }else {
                paraImg7.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph7Image();
                String normalImgUrl = pagesInfo.getPageParagraph7Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg7, normalUri, paraUri);
                paraTv7.setText(pagesInfo.getPageParagraph7());
                showZoomDialog(paraImg7, pagesInfo.getPageParagraph7Image());

            }
        }else {
            paraContainer7.setVisibility(View.GONE);
        }

        // Slot 8 is the last slot. A story with more paragraphs than the layout provides has
        // nowhere to show them.
        if (!TextUtils.isEmpty(pagesInfo.getPageParagraph8())){
            paraContainer8.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(pagesInfo.getPageParagraph8Image())){
                paraImg8.setVisibility(View.GONE);
                paraTv8.setText(pagesInfo.getPageParagraph8());
            }else {
                paraImg8.setVisibility(View.VISIBLE);
                String paraImgUrl = pagesInfo.getPageParagraph8Image();
                String normalImgUrl = pagesInfo.getPageParagraph8Image();
                Uri paraUri = Uri.parse(paraImgUrl);
                Uri normalUri = Uri.parse(normalImgUrl);
                Functions.loadFrescoImage(paraImg8, normalUri, paraUri);
                paraTv8.setText(pagesInfo.getPageParagraph8());
                showZoomDialog(paraImg8, pagesInfo.getPageParagraph8Image());

            }
        }else {
            paraContainer8.setVisibility(View.GONE);
        }

    }

    /**
     * Turns the shared toolbar layout into a back bar: a back icon on the start button, the given
     * title, and no logo or end action.
     */
    private void setUpToolbar(String toolbarTitleStr) {
        View toolbar = this.findViewById(R.id.toolbar);
        AppCompatImageView startIcon = toolbar.findViewById(R.id.start_icon);
        AppCompatImageView navLogo = toolbar.findViewById(R.id.nav_logo);
        AppCompatTextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        View navEndBtn = toolbar.findViewById(R.id.nav_end_btn);
        View navStartBtn = toolbar.findViewById(R.id.nav_start_btn);
        startIcon.setImageResource(R.drawable.ic_back_en);
        // INVISIBLE keeps the end button's space in the layout, while the logo is removed from
        // layout with GONE.
        navEndBtn.setVisibility(View.INVISIBLE);
        navLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(toolbarTitleStr);
        // The start button closes this screen.
        navStartBtn.setOnClickListener(v -> finish());
    }
    /**
     * Only installs a click listener on the given view; the dialog is built inside that listener.
     * Each tap creates a new Dialog and inflates a new zoom layout, loading the url given when the
     * listener was set.
     */
    private void showZoomDialog(View show_zoom, String url) {
        show_zoom.setOnClickListener(v -> {
            Dialog zoomDialog = new Dialog(this);
            zoomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the zoom layout define everything that is
            // visible. requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(zoomDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            // Inflating with a null parent ignores the root's layout params, so the window is
            // sized explicitly to MATCH_PARENT further down.
            View zoomView = LayoutInflater.from(this).inflate(R.layout.custom_second_zoom_layout, null, false);
            PhotoDraweeView mPhotoDraweeView = zoomView.findViewById(R.id.photo_view);
            View shadow_view = zoomView.findViewById(R.id.shadow_view);
            RelativeLayout main_zoom_close = zoomView.findViewById(R.id.main_zoom_close);
            View zoom_cancel = zoomView.findViewById(R.id.zoom_cancel);
            mPhotoDraweeView.setVisibility(View.VISIBLE);
            shadow_view.setVisibility(View.GONE);
            // The cancel view closes the dialog only while it is showing. cancel() also triggers
            // any cancel listener before the dialog is dismissed.
            zoom_cancel.setOnClickListener(v1 -> {
                if (zoomDialog.isShowing()) {
                    zoomDialog.cancel();
                    zoomDialog.dismiss();
                }
            });

            String paraImgUrl = url;
            String normalImgUrl = url;
            Uri paraUri = Uri.parse(paraImgUrl);
            Uri normalUri = Uri.parse(normalImgUrl);
            // Builds a Fresco controller for the image URL, reusing the view's current controller
            // where it has one, and listens for the final image.
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(paraUri);
            controller.setOldController(mPhotoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // Fresco may report a final image without ImageInfo. In that case the view
                    // keeps its previous dimensions.
                    if (imageInfo == null || mPhotoDraweeView == null) {
                        return;
                    }
                    // PhotoDraweeView needs the decoded image's real width and height to compute
                    // its zoom and pan bounds. Without this call, scaling would not match the
                    // picture.
                    mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }

                @Override
                public void onSubmit(String id, Object callerContext) {
                    super.onSubmit(id, callerContext);
                }
            });
            mPhotoDraweeView.setController(controller.build());
            // Lets a parent view take over the touch gesture once the image has been panned to its
            // edge.
            mPhotoDraweeView.setAllowParentInterceptOnEdge(true);
            zoomDialog.setContentView(zoomView);

            // The window is stretched to full screen so that the zoom view fills it rather than
            // wrapping its content.
            zoomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Shows the newly built dialog; if it is already showing, it is cancelled and
            // dismissed instead.
            if (!zoomDialog.isShowing()) {
                zoomDialog.show();
            } else {
                zoomDialog.cancel();
                zoomDialog.dismiss();
            }

        });
    }
}
