/*
 * Gives typed access to the views of the activity_about layout, so callers reach them through
 * fields instead of their own id lookups. inflate builds the view tree from
 * R.layout.activity_about and hands its root to bind. bind finds each required child by id and
 * passes three of them, con_layout, loading_container and toolbar, to the bind methods of other
 * binding classes. It then gives everything to the private constructor. Lookups run in a fixed
 * order and stop at the first view that is absent, so an instance exists only when all of them
 * were found. All fields are final, so an instance stays tied to the one tree it was built from.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

/**
 * Instances can only come from bind, because the constructor is private, and each public field is
 * set exactly once there.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; main holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aboutRv;

  /**
   * Holds the binding that NoConLayoutBinding.bind made from the con_layout child; this class does
   * not keep the raw con_layout view itself.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final RelativeLayout designCon;

  @NonNull
  public final AppCompatTextView devTxt;

  @NonNull
  public final RelativeLayout emailBtn;

  @NonNull
  public final RelativeLayout fbBtn;

  @NonNull
  public final LinearLayout footerCon;

  @NonNull
  public final RelativeLayout insBtn;

  @NonNull
  public final View line6;

  /**
   * Holds the binding built from the loading_container child by CustomLoadingLayoutBinding.bind,
   * not the child view itself.
   */
  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final AppCompatImageView logoIv;

  /**
   * Same object as rootView. findChildViewById searches only below the root, so bind takes the
   * root by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout mobileBtn;

  @NonNull
  public final RelativeLayout phoneBtn;

  @NonNull
  public final AppCompatImageView platformBtn;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout socialMediaCon;

  @NonNull
  public final RelativeLayout tiktokBtn;

  /**
   * Holds the binding made by CustomMainToolbarBinding.bind from the toolbar child.
   */
  @NonNull
  public final CustomMainToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout twBtn;

  @NonNull
  public final AppCompatTextView versionTv;

  @NonNull
  public final RelativeLayout websiteBtn;

  @NonNull
  public final RelativeLayout whatsappBtn;

  @NonNull
  public final RelativeLayout youtubeBtn;

  /**
   * Stores the references exactly as given and checks nothing, relying on bind to have found each
   * view before calling it.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView aboutRv,
      @NonNull NoConLayoutBinding conLayout, @NonNull RelativeLayout designCon,
      @NonNull AppCompatTextView devTxt, @NonNull RelativeLayout emailBtn,
      @NonNull RelativeLayout fbBtn, @NonNull LinearLayout footerCon,
      @NonNull RelativeLayout insBtn, @NonNull View line6,
      @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull AppCompatImageView logoIv,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout mobileBtn,
      @NonNull RelativeLayout phoneBtn, @NonNull AppCompatImageView platformBtn,
      @NonNull SwipeRefreshLayout refreshView, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout socialMediaCon, @NonNull RelativeLayout tiktokBtn,
      @NonNull CustomMainToolbarBinding toolbar, @NonNull RelativeLayout twBtn,
      @NonNull AppCompatTextView versionTv, @NonNull RelativeLayout websiteBtn,
      @NonNull RelativeLayout whatsappBtn, @NonNull RelativeLayout youtubeBtn) {
    this.rootView = rootView;
    this.aboutRv = aboutRv;
    this.conLayout = conLayout;
    this.designCon = designCon;
    this.devTxt = devTxt;
    this.emailBtn = emailBtn;
    this.fbBtn = fbBtn;
    this.footerCon = footerCon;
    this.insBtn = insBtn;
    this.line6 = line6;
    this.loadingContainer = loadingContainer;
    this.logoIv = logoIv;
    this.main = main;
    this.mobileBtn = mobileBtn;
    this.phoneBtn = phoneBtn;
    this.platformBtn = platformBtn;
    this.refreshView = refreshView;
    this.scrollView = scrollView;
    this.socialMediaCon = socialMediaCon;
    this.tiktokBtn = tiktokBtn;
    this.toolbar = toolbar;
    this.twBtn = twBtn;
    this.versionTv = versionTv;
    this.websiteBtn = websiteBtn;
    this.whatsappBtn = whatsappBtn;
    this.youtubeBtn = youtubeBtn;
  }

  /**
   * Returns the root that bind received, which is the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout params from, so whoever
   * attaches the root later must supply them.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any view that bind requires.
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup fails the first lookup, because findChildViewById returns null
   * for it, and the error then names about_rv.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Because the lookups run in this order, only the first absent view is reported; for example,
    // with both dev_txt and fb_btn gone, the error names dev_txt.
    missingId: {
      id = R.id.about_rv;
      RecyclerView aboutRv = ViewBindings.findChildViewById(rootView, id);
      if (aboutRv == null) {
        break missingId;
      }

      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; if that call
      // throws, none of the lookups after it run.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.design_con;
      RelativeLayout designCon = ViewBindings.findChildViewById(rootView, id);
      if (designCon == null) {
        break missingId;
      }

      id = R.id.dev_txt;
      AppCompatTextView devTxt = ViewBindings.findChildViewById(rootView, id);
      if (devTxt == null) {
        break missingId;
      }

      id = R.id.email_btn;
      RelativeLayout emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.fb_btn;
      RelativeLayout fbBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbBtn == null) {
        break missingId;
      }

      id = R.id.footer_con;
      LinearLayout footerCon = ViewBindings.findChildViewById(rootView, id);
      if (footerCon == null) {
        break missingId;
      }

      id = R.id.ins_btn;
      RelativeLayout insBtn = ViewBindings.findChildViewById(rootView, id);
      if (insBtn == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Like con_layout, the child found under loading_container is kept only as its binding.
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.logo_iv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // main gets no lookup and no null check. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, but only once the eleven lookups before it have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mobile_btn;
      RelativeLayout mobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobileBtn == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      RelativeLayout phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.platform_btn;
      AppCompatImageView platformBtn = ViewBindings.findChildViewById(rootView, id);
      if (platformBtn == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.social_media_con;
      RelativeLayout socialMediaCon = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaCon == null) {
        break missingId;
      }

      id = R.id.tiktok_btn;
      RelativeLayout tiktokBtn = ViewBindings.findChildViewById(rootView, id);
      if (tiktokBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its binding only after the null check above.
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      id = R.id.tw_btn;
      RelativeLayout twBtn = ViewBindings.findChildViewById(rootView, id);
      if (twBtn == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppCompatTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.website_btn;
      RelativeLayout websiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (websiteBtn == null) {
        break missingId;
      }

      id = R.id.whatsapp_btn;
      RelativeLayout whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      id = R.id.youtube_btn;
      RelativeLayout youtubeBtn = ViewBindings.findChildViewById(rootView, id);
      if (youtubeBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Casting rootView again here cannot
      // fail, because the same cast already worked for main.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutRv, binding_conLayout,
          designCon, devTxt, emailBtn, fbBtn, footerCon, insBtn, line6, binding_loadingContainer,
          logoIv, main, mobileBtn, phoneBtn, platformBtn, refreshView, scrollView, socialMediaCon,
          tiktokBtn, binding_toolbar, twBtn, versionTv, websiteBtn, whatsappBtn, youtubeBtn);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.qualero.living:id/about_rv" when about_rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, and the exception is
    // unchecked, so it reaches whoever called inflate or bind unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
