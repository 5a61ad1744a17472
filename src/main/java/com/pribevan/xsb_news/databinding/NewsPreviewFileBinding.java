/*
 * Binds a layout whose LinearLayout root doubles as flContent and holds nine required children
 * found by id: a CircleImageView, a DownloadProgressView, a PhotoView, a FrameLayout, a
 * RelativeLayout and four RoundTextViews. The inflate overloads create the tree detached, add it
 * to parent when asked, and call bind. bind tries the ids in a fixed order inside a labelled
 * block. The first missing one breaks out, its resource name goes into the thrown
 * NullPointerException, and later ids are never checked.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.photoview.PhotoView;
import com.pribevan.widget.DownloadProgressView;
import com.pribevan.xsb_news.R;

/**
 * This is the Binding class for layout file news_preview_file.xml
 */
public final class NewsPreviewFileBinding implements ViewBinding {
  /**
   * Same object as flContent; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final DownloadProgressView downloadProgressView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final PhotoView imgFile;

  @NonNull
  public final FrameLayout previewContent;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RoundTextView rtvDown;

  @NonNull
  public final RoundTextView rtvError;

  @NonNull
  public final RoundTextView rtvFileName;

  @NonNull
  public final RoundTextView rtvFileSize;

  private NewsPreviewFileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civImg, @NonNull DownloadProgressView downloadProgressView,
      @NonNull LinearLayout flContent, @NonNull PhotoView imgFile,
      @NonNull FrameLayout previewContent, @NonNull RelativeLayout rlFile,
      @NonNull RoundTextView rtvDown, @NonNull RoundTextView rtvError,
      @NonNull RoundTextView rtvFileName, @NonNull RoundTextView rtvFileSize) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.downloadProgressView = downloadProgressView;
    this.flContent = flContent;
    this.imgFile = imgFile;
    this.previewContent = previewContent;
    this.rlFile = rlFile;
    this.rtvDown = rtvDown;
    this.rtvError = rtvError;
    this.rtvFileName = rtvFileName;
    this.rtvFileSize = rtvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.news_preview_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPreviewFileBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // id always holds the id last tried, so after a break it names the missing view. The return at
    // the end of the block is the only exit that skips the throw.
    missingId: {
      id = R.id.civ_img;
      // This bind has no explicit null check on rootView, so a null root throws
      // NullPointerException at this first lookup.
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.downloadProgressView;
      DownloadProgressView downloadProgressView = rootView.findViewById(id);
      if (downloadProgressView == null) {
        break missingId;
      }

      // flContent is the root itself, cast rather than looked up, so it can never be reported
      // missing, and id still holds R.id.downloadProgressView at this point.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.img_file;
      PhotoView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.preview_Content;
      FrameLayout previewContent = rootView.findViewById(id);
      if (previewContent == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = rootView.findViewById(id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rtv_down;
      RoundTextView rtvDown = rootView.findViewById(id);
      if (rtvDown == null) {
        break missingId;
      }

      id = R.id.rtv_error;
      RoundTextView rtvError = rootView.findViewById(id);
      if (rtvError == null) {
        break missingId;
      }

      id = R.id.rtv_fileName;
      RoundTextView rtvFileName = rootView.findViewById(id);
      if (rtvFileName == null) {
        break missingId;
      }

      id = R.id.rtv_fileSize;
      RoundTextView rtvFileSize = rootView.findViewById(id);
      if (rtvFileSize == null) {
        break missingId;
      }

      // rootView and flContent are passed as the same LinearLayout.
      return new NewsPreviewFileBinding((LinearLayout) rootView, civImg, downloadProgressView,
          flContent, imgFile, previewContent, rlFile, rtvDown, rtvError, rtvFileName,
          rtvFileSize);
    }
    // Turns the failing id into its resource name. If both rtv_fileName and rtv_fileSize were
    // absent, only rtv_fileName would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
