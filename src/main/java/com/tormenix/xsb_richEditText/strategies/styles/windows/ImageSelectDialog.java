/*
 * Dialog for choosing an image source. Local is selected by default, and the URL field stays
 * hidden until the internet option is checked. Pressing insert either loads the typed URL through
 * the image style or opens the picker, whose result comes back under requestCode.
 */
package com.tormenix.xsb_richEditText.strategies.styles.windows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditTex.databinding.AreImageSelectBinding;
import com.tormenix.xsb_richEditText.spans.AreImageSpan;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Image;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles.ARE_Style_Image;

/**
 * 插入图片：从本地相册选择，或填写网络图片地址
 */
public class ImageSelectDialog {
    private final Context context;
    private final IARE_Image imageStyle;
    /**
     * Passed to the picker so the caller's activity result can be matched to this dialog.
     */
    private final int requestCode;

    public ImageSelectDialog(Context context, IARE_Image imageStyle, int requestCode) {
        this.context = context;
        this.imageStyle = imageStyle;
        this.requestCode = requestCode;
    }

    public Dialog showDialog() {
        Dialog dialog = new Dialog(context);
        AreImageSelectBinding binding = AreImageSelectBinding.inflate(dialog.getLayoutInflater());
        binding.areImageSelectFromLocal.setChecked(true);
        // The URL field starts hidden to match the default local choice; the radio listener keeps
        // its visibility in step afterwards.
        binding.areImageSelectFromInternetLayout.setVisibility(View.GONE);
        binding.areImageSelectRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.areImageSelectFromInternetLayout.setVisibility(checkedId == R.id.are_image_select_from_internet ? View.VISIBLE : View.GONE));
        binding.areImageSelectInsert.setOnClickListener(v -> {
            if (binding.areImageSelectFromInternet.isChecked()) {
                String url = binding.areImageSelectInternetImageUrl.getText().toString().trim();
                // An empty URL loads nothing, yet the dialog still closes below.
                if (!TextUtils.isEmpty(url)) {
                    imageStyle.loadImage(url, AreImageSpan.ImageType.URL);
                }
            } else if (context instanceof Activity) {
                ARE_Style_Image.openPicker((Activity) context, 0, requestCode);
            }
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // The dialog is returned so the caller can dismiss it.
        return dialog;
    }
}
