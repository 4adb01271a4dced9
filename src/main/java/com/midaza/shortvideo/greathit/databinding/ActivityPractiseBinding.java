// Written as the view binding generator would make it from res/layout/activity_practise.xml
// (there is no Gradle here to generate it).
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaza.shortvideo.greathit.R;

/**
 * Holds the practise screen's root LinearLayout and six child views, each looked up once by id so
 * that callers reach them as final fields.
 */
public final class ActivityPractiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView btnLearned;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivCd;

  @NonNull
  public final TextView tvLyrics;

  @NonNull
  public final TextView tvTitle;

  private ActivityPractiseBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull TextView btnLearned, @NonNull Button btnNext, @NonNull ImageView ivCd,
      @NonNull TextView tvLyrics, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLearned = btnLearned;
    this.btnNext = btnNext;
    this.ivCd = ivCd;
    this.tvLyrics = tvLyrics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_practise, null, false));
  }

  @NonNull
  public static ActivityPractiseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // A null lookup breaks out of this labelled block; the return inside it runs only when all six
    // views are found.
    missingId: {
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the views under rootView and gives null when none
      // of them has the id.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_learned;
      TextView btnLearned = ViewBindings.findChildViewById(rootView, id);
      if (btnLearned == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_cd;
      ImageView ivCd = ViewBindings.findChildViewById(rootView, id);
      if (ivCd == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      TextView tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, as the layout's root is; any other root
      // type throws ClassCastException.
      return new ActivityPractiseBinding((LinearLayout) rootView, btnBack, btnLearned, btnNext,
          ivCd, tvLyrics, tvTitle);
    }
    // getResourceName gives the full name, in the form package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
