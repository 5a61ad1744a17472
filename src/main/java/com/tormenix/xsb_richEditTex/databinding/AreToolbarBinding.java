/*
 * Gives typed access to the toolbar views: 24 ImageView buttons, a ColorPickerView palette and a
 * LinearLayout emoji panel, all found by id under one root. Unlike the other bindings in this
 * package, it has no standalone inflate. The toolbar layout is inflated straight into a
 * caller-supplied parent, and that parent becomes the root. bind then resolves all 26 ids in a
 * fixed order and throws on the first one that is absent, so a binding exists only when every
 * field is set.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.colorpicker.ColorPickerView;

/**
 * 工具栏 ToolBar View布局
 */
public final class AreToolbarBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because inflate passes the caller's parent here and bind
   * accepts any view. No cast is ever applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rteAlignCenter;

  @NonNull
  public final ImageView rteAlignLeft;

  @NonNull
  public final ImageView rteAlignRight;

  @NonNull
  public final ImageView rteAt;

  @NonNull
  public final ImageView rteBackground;

  @NonNull
  public final ImageView rteBold;

  @NonNull
  public final ColorPickerView rteColorPalette;

  @NonNull
  public final ImageView rteEmoji;

  /**
   * Unlike the image buttons around it, this field is a LinearLayout. The view with id
   * rteEmojiPanel must therefore be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout rteEmojiPanel;

  @NonNull
  public final ImageView rteFontColor;

  @NonNull
  public final ImageView rteFontface;

  @NonNull
  public final ImageView rteFontsize;

  @NonNull
  public final ImageView rteHr;

  @NonNull
  public final ImageView rteIndentLeft;

  @NonNull
  public final ImageView rteIndentRight;

  @NonNull
  public final ImageView rteInsertImage;

  @NonNull
  public final ImageView rteInsertVideo;

  @NonNull
  public final ImageView rteItalic;

  @NonNull
  public final ImageView rteLink;

  @NonNull
  public final ImageView rteListBullet;

  @NonNull
  public final ImageView rteListNumber;

  @NonNull
  public final ImageView rteQuote;

  @NonNull
  public final ImageView rteStrikethrough;

  @NonNull
  public final ImageView rteSubscript;

  @NonNull
  public final ImageView rteSuperscript;

  @NonNull
  public final ImageView rteUnderline;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private AreToolbarBinding(@NonNull View rootView, @NonNull ImageView rteAlignCenter,
      @NonNull ImageView rteAlignLeft, @NonNull ImageView rteAlignRight, @NonNull ImageView rteAt,
      @NonNull ImageView rteBackground, @NonNull ImageView rteBold,
      @NonNull ColorPickerView rteColorPalette, @NonNull ImageView rteEmoji,
      @NonNull LinearLayout rteEmojiPanel, @NonNull ImageView rteFontColor,
      @NonNull ImageView rteFontface, @NonNull ImageView rteFontsize, @NonNull ImageView rteHr,
      @NonNull ImageView rteIndentLeft, @NonNull ImageView rteIndentRight,
      @NonNull ImageView rteInsertImage, @NonNull ImageView rteInsertVideo,
      @NonNull ImageView rteItalic, @NonNull ImageView rteLink, @NonNull ImageView rteListBullet,
      @NonNull ImageView rteListNumber, @NonNull ImageView rteQuote,
      @NonNull ImageView rteStrikethrough, @NonNull ImageView rteSubscript,
      @NonNull ImageView rteSuperscript, @NonNull ImageView rteUnderline) {
    this.rootView = rootView;
    this.rteAlignCenter = rteAlignCenter;
    this.rteAlignLeft = rteAlignLeft;
    this.rteAlignRight = rteAlignRight;
    this.rteAt = rteAt;
    this.rteBackground = rteBackground;
    this.rteBold = rteBold;
    this.rteColorPalette = rteColorPalette;
    this.rteEmoji = rteEmoji;
    this.rteEmojiPanel = rteEmojiPanel;
    this.rteFontColor = rteFontColor;
    this.rteFontface = rteFontface;
    this.rteFontsize = rteFontsize;
    this.rteHr = rteHr;
    this.rteIndentLeft = rteIndentLeft;
    this.rteIndentRight = rteIndentRight;
    this.rteInsertImage = rteInsertImage;
    this.rteInsertVideo = rteInsertVideo;
    this.rteItalic = rteItalic;
    this.rteLink = rteLink;
    this.rteListBullet = rteListBullet;
    this.rteListNumber = rteListNumber;
    this.rteQuote = rteQuote;
    this.rteStrikethrough = rteStrikethrough;
    this.rteSubscript = rteSubscript;
    this.rteSuperscript = rteSuperscript;
    this.rteUnderline = rteUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form offered, and parent is required. The explicit check gives a
   * NullPointerException with the message parent before any inflation starts.
   */
  @NonNull
  public static AreToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not needed. The ids are afterwards searched across everything parent contains, not only
    // the toolbar's own views.
    inflater.inflate(R.layout.are_toolbar, parent);
    // The binding's root is parent, so getRoot returns the caller's container rather than the
    // toolbar layout's own top view.
    return bind(parent);
  }

  /**
   * bind can also be called on a view that already contains the toolbar views, such as a container
   * the layout was inflated into earlier. No type is assumed for rootView.
   */
  @NonNull
  public static AreToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on any break it still holds the id that failed.
    // Example: if rteIndentLeft and rteQuote are both missing, the first thirteen lookups succeed
    // and the fourteenth breaks with id set to R.id.rteIndentLeft. rteQuote is never checked.
    missingId: {
      id = R.id.rteAlignCenter;
      // findViewById checks rootView itself, then its descendants, and returns the first match. A
      // duplicate id elsewhere under a shared parent can therefore be picked up instead of the
      // toolbar's own view.
      ImageView rteAlignCenter = rootView.findViewById(id);
      if (rteAlignCenter == null) {
        break missingId;
      }

      id = R.id.rteAlignLeft;
      ImageView rteAlignLeft = rootView.findViewById(id);
      if (rteAlignLeft == null) {
        break missingId;
      }

      id = R.id.rteAlignRight;
      ImageView rteAlignRight = rootView.findViewById(id);
      if (rteAlignRight == null) {
        break missingId;
      }

      id = R.id.rteAt;
      ImageView rteAt = rootView.findViewById(id);
      if (rteAt == null) {
        break missingId;
      }

      id = R.id.rteBackground;
      ImageView rteBackground = rootView.findViewById(id);
      if (rteBackground == null) {
        break missingId;
      }

      id = R.id.rteBold;
      ImageView rteBold = rootView.findViewById(id);
      if (rteBold == null) {
        break missingId;
      }

      id = R.id.rteColorPalette;
      // The generic findViewById result is cast to ColorPickerView at this assignment. A view of
      // the wrong class fails here with ClassCastException, not through the missing-id path.
      ColorPickerView rteColorPalette = rootView.findViewById(id);
      if (rteColorPalette == null) {
        break missingId;
      }

      id = R.id.rteEmoji;
      ImageView rteEmoji = rootView.findViewById(id);
      if (rteEmoji == null) {
        break missingId;
      }

      id = R.id.rteEmojiPanel;
      LinearLayout rteEmojiPanel = rootView.findViewById(id);
      if (rteEmojiPanel == null) {
        break missingId;
      }

      id = R.id.rteFontColor;
      ImageView rteFontColor = rootView.findViewById(id);
      if (rteFontColor == null) {
        break missingId;
      }

      id = R.id.rteFontface;
      ImageView rteFontface = rootView.findViewById(id);
      if (rteFontface == null) {
        break missingId;
      }

      id = R.id.rteFontsize;
      ImageView rteFontsize = rootView.findViewById(id);
      if (rteFontsize == null) {
        break missingId;
      }

      id = R.id.rteHr;
      ImageView rteHr = rootView.findViewById(id);
      if (rteHr == null) {
        break missingId;
      }

      id = R.id.rteIndentLeft;
      ImageView rteIndentLeft = rootView.findViewById(id);
      if (rteIndentLeft == null) {
        break missingId;
      }

      id = R.id.rteIndentRight;
      ImageView rteIndentRight = rootView.findViewById(id);
      if (rteIndentRight == null) {
        break missingId;
      }

      id = R.id.rteInsertImage;
      ImageView rteInsertImage = rootView.findViewById(id);
      if (rteInsertImage == null) {
        break missingId;
      }

      id = R.id.rteInsertVideo;
      ImageView rteInsertVideo = rootView.findViewById(id);
      if (rteInsertVideo == null) {
        break missingId;
      }

      id = R.id.rteItalic;
      ImageView rteItalic = rootView.findViewById(id);
      if (rteItalic == null) {
        break missingId;
      }

      id = R.id.rteLink;
      ImageView rteLink = rootView.findViewById(id);
      if (rteLink == null) {
        break missingId;
      }

      id = R.id.rteListBullet;
      ImageView rteListBullet = rootView.findViewById(id);
      if (rteListBullet == null) {
        break missingId;
      }

      id = R.id.rteListNumber;
      ImageView rteListNumber = rootView.findViewById(id);
      if (rteListNumber == null) {
        break missingId;
      }

      id = R.id.rteQuote;
      ImageView rteQuote = rootView.findViewById(id);
      if (rteQuote == null) {
        break missingId;
      }

      id = R.id.rteStrikethrough;
      ImageView rteStrikethrough = rootView.findViewById(id);
      if (rteStrikethrough == null) {
        break missingId;
      }

      id = R.id.rteSubscript;
      ImageView rteSubscript = rootView.findViewById(id);
      if (rteSubscript == null) {
        break missingId;
      }

      id = R.id.rteSuperscript;
      ImageView rteSuperscript = rootView.findViewById(id);
      if (rteSuperscript == null) {
        break missingId;
      }

      id = R.id.rteUnderline;
      ImageView rteUnderline = rootView.findViewById(id);
      if (rteUnderline == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. Because 24 of them share the type
      // ImageView, swapping two still compiles but binds the wrong button to a field.
      return new AreToolbarBinding(rootView, rteAlignCenter, rteAlignLeft, rteAlignRight, rteAt,
          rteBackground, rteBold, rteColorPalette, rteEmoji, rteEmojiPanel, rteFontColor,
          rteFontface, rteFontsize, rteHr, rteIndentLeft, rteIndentRight, rteInsertImage,
          rteInsertVideo, rteItalic, rteLink, rteListBullet, rteListNumber, rteQuote,
          rteStrikethrough, rteSubscript, rteSuperscript, rteUnderline);
    }
    // The message ends with a name of the form package:id/entry. In the case traced at the start
    // of this block, that name ends in id/rteIndentLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
