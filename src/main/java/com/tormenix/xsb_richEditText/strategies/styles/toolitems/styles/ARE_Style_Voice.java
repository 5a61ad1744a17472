/*
 * Records a voice clip while a button in a toolbar panel is held, then inserts it into an
 * AREditText as an AreVoiceImageSpan built from two bitmaps of a duration chip. The constructor
 * hands the image view and the inflated panel to the toolbar and wires the touch and click
 * listeners. A click checks audio and storage permissions and toggles the panel. Touch events
 * drive the recorder view vVcv: pressing starts it, dragging onto the cancel button marks cancel,
 * and releasing stops it, with the cancel button's selected state deciding the outcome. vVcv's
 * callbacks reset the panel and, for a finished recording, render the chip and insert the span.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormenix.xsb_permissions.PermissionsUtils;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditTex.databinding.AreLayoutSpanVoiceBinding;
import com.tormenix.xsb_richEditTex.databinding.AreLayoutVoiceContentBinding;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.spans.AreVoiceImageSpan;
import com.tormenix.xsb_richEditText.strategies.styles.ARE_ABS_FreeStyle;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Voice;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NormalUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import kotlin.Unit;

public class ARE_Style_Voice extends ARE_ABS_FreeStyle {
    public static final String TAG = "ARE_Style_Emoji";
    private ImageView imageView;
    View panelView;
    ARE_ToolbarDefault toolbar;
    ARE_ToolItem_Voice toolItem;
    AreLayoutVoiceContentBinding binding;
    public static final int REQUEST_RECORD_AUDIO_PERMISSION = 1113;
    /**
     * All three permissions must be held, as rechecked in onRequestPermissionsResult, before the
     * panel is toggled there.
     */
    String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public ARE_Style_Voice(ARE_ToolItem_Voice toolItem, AREditText editText, ImageView imageView, ARE_ToolbarDefault toolbar) {
        super(editText.getContext());
        this.toolItem = toolItem;
        this.editText = editText;
        this.toolbar = toolbar;
        this.imageView = imageView;
        toolbar.setVoiceImageView(imageView);
        initVoiceContent();
        setupClickListener(this.imageView);
    }

    private void initVoiceContent() {
        binding = AreLayoutVoiceContentBinding.inflate(LayoutInflater.from(context));
        panelView = binding.getRoot();
        toolbar.setVoicePanel((ConstraintLayout) panelView);
        setupTouchListener();
        binding.vVcv.setShortToastMsg("语音不足1s，添加失败");
        binding.vVcv.setCanDirectUpload(false);
        // Of the three callbacks, the first does nothing. The second resets the panel and inserts
        // a span built from the returned path and duration. The third only resets the panel. Each
        // returns Unit.INSTANCE, as the Kotlin function types require.
        binding.vVcv.setListener(
                () -> Unit.INSTANCE,
                (text, path, duration) -> {
                    resetVoicePanel();
                    insertVoice(buildVoiceImages(duration, context), path, duration.intValue());
                    return Unit.INSTANCE;
                },
                (text, path, duration) -> {
                    resetVoicePanel();
                    return Unit.INSTANCE;
                }
        );

    }

    @Override
    public void applyStyle(Editable editable, int selectionStart, int selectionEnd) {

    }

    private void insertSpan(AreVoiceImageSpan span) {
        Editable editable = editText.getEditableText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        AlignmentSpan.Standard alignmentSpanCenter = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
        // At the very start of the text no leading newline is needed, so the layout is ZWSP,
        // newline, ZWSP, with the voice span and center alignment on index 0 and normal alignment
        // on index 2. Elsewhere a leading newline puts the voice on its own line, shifting those
        // indexes to 1 and 3. The INCLUSIVE_INCLUSIVE normal span extends over text typed after
        // it.
        if (start == 0) {
            ssb.append('\u200B');//空格
            ssb.append('\n');
            ssb.append('\u200B');
            ssb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(alignmentSpanCenter, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //eat the selected text as we're placing in a new spot (else we'd have it twice if we have a selection)
            editable.replace(start, end, ssb);
        } else {
            ssb.append('\n');
            ssb.append("\u200B");
            ssb.append('\n');
            ssb.append("\u200B");
            ssb.setSpan(span, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(alignmentSpanCenter, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 3, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //eat the selected text as we're placing in a new spot (else we'd have it twice if we have a selection)
            editable.replace(start, end, ssb);
        }
    }

    /**
     * Inflates the chip layout, measures it, and writes the duration, so 5 becomes 5s". It then
     * draws the chip twice at the measured size, first as is and then with the icon and wave views
     * selected. The returned pair is (plain, selected), both as ARGB_8888 bitmaps.
     */
    static public Pair<Bitmap, Bitmap> buildVoiceImages(Integer soundTime, Context context) {
        ConstraintLayout voiceView = AreLayoutSpanVoiceBinding.inflate(LayoutInflater.from(context)).getRoot();
        measureView(voiceView);
        TextView timeTV = voiceView.findViewById(R.id.tvDuration);
        timeTV.setText(String.format("%ds\"", soundTime));
        Bitmap voiceBitmap = Bitmap.createBitmap(voiceView.getMeasuredWidth(),
                voiceView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas voiceCanvas = new Canvas(voiceBitmap);
        voiceView.layout(0, 0, voiceView.getMeasuredWidth(),
                voiceView.getMeasuredHeight());
        voiceView.draw(voiceCanvas);
        voiceView.requestLayout();
        View iconView = voiceView.findViewById(R.id.ivVoiceIcon);
        View waveView = voiceView.findViewById(R.id.ivVoiceWave);
        iconView.setSelected(true);
        waveView.setSelected(true);
        Bitmap voicePlayingBitmap = Bitmap.createBitmap(voiceView.getMeasuredWidth(),
                voiceView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas voicePlayingCanvas = new Canvas(voicePlayingBitmap);
        voiceView.layout(0, 0, voiceView.getMeasuredWidth(),
                voiceView.getMeasuredHeight());
        voiceView.draw(voicePlayingCanvas);
        voiceView.requestLayout();
        return new Pair<>(voiceBitmap, voicePlayingBitmap);
    }


    /**
     * A freshly inflated root has no layout params, so the width defaults to screen width minus 30
     * dp with wrap-content height; a 1080 px screen at density 3 gives 1080 - 90 = 990 px.
     * getChildMeasureSpec turns that exact width into an EXACTLY spec. A positive height is
     * measured exactly, anything else unspecified.
     */
    private static void measureView(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (null == params) {
            params = new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(v.getContext()) - DensityUtil
                    .dip2px(v.getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int measuredWidth = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int measuredHeight;
        if (lpHeight > 0) {
            measuredHeight = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        v.measure(measuredWidth, measuredHeight);
    }

    private void showVoicePanel() {
        LogUtils.log("---showVoicePanel->");

        String permission_tip = XSBCoreApplication.getInstance()
                .getString(R.string.permissions_audio_explain);
        // The panel toggles here only when this call returns true. Otherwise, toggling waits for
        // onRequestPermissionsResult.
        if (com.pribevan.utils.Utils.requestPermissionsForActivity((Activity) context, permission_tip,
                REQUEST_RECORD_AUDIO_PERMISSION, permissions)) {
            toolbar.toggleVoicePanel();
        }

    }

    /**
     * Restores the idle look: the recorder is hidden with INVISIBLE so it keeps its space, the
     * start button is unselected, the title and color return to their defaults, the cancel button
     * is set to GONE, and the cancel visuals are cleared.
     */
    private void resetVoicePanel() {
        com.pribevan.utils.Utils.setVisibilityIfChanged(binding.vVcv,View.INVISIBLE);
        binding.flStart.setSelected(false);
        binding.tvVoiceTitle.setText("按住说话");
        binding.tvVoiceTitle.setTextColor(context.getResources().getColor(com.pribevan.xsb_news.R.color._9CA1A7));
        Utils.setVisibilityIfChanged(binding.imgCancelSend,View.GONE);
        updateCancelState(false);
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setupClickListener(ImageView imageView) {
        imageView.setOnClickListener(v -> {
            showVoicePanel();
        });
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    public void insertVoice(Pair<Bitmap, Bitmap> bitmapPair, String path, long duration) {
        // Nothing is inserted if the pair or either bitmap is null.
        if (bitmapPair == null || bitmapPair.first == null || bitmapPair.second == null) {
            return;
        }
        AreVoiceImageSpan span = new AreVoiceImageSpan(context, getEditText(), bitmapPair, path, duration);
        insertSpan(span);
    }

    boolean isTouchInCancelArea(MotionEvent event) {
        return NormalUtils.Companion.isTouchPointInView(binding.imgCancelSend, event);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            if (grantResults.length > 0) {
                boolean granted = true;
                // Rechecks each of the three permissions instead of reading grantResults. The
                // panel therefore toggles only when all three are held, whatever this particular
                // result covered.
                for (String permission : this.permissions) {
                    if (PermissionsUtils.checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
                    toolbar.toggleVoicePanel();
                }
            }
        }
    }

    float touchDownX;
    float touchDownY;

    /**
     * ACTION_UP reads the selected flag set here on imgCancelSend to tell vVcv whether to cancel.
     * The icons and the start button background follow the same flag.
     */
    public void updateCancelState(boolean isCancel) {
        binding.imgCancelSend.setSelected(isCancel);
        binding.imgCancelSend.setImageResource(isCancel ? com.pribevan.xsb_news.R.mipmap.news_voice_send_cancel_normal_select : com.pribevan.xsb_news.R.mipmap.news_voice_send_cancel_normal);
        binding.imgStart.setImageResource(isCancel ? com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_black : com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_white);
        binding.flStart.setBackgroundResource(isCancel ? com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_bg_cancel : com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_bg);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupTouchListener() {
        // Returning true consumes every event, including ACTION_DOWN, so the later MOVE and UP
        // events keep arriving at this listener.
        binding.flStart.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Pressing shows and starts the recorder, stores the down point, and begins in
                    // the non-cancel state with the cancel button visible.
                    Utils.setVisibilityIfChanged(binding.vVcv,View.VISIBLE);
                    binding.vVcv.start();//开始录音
                    v.setSelected(true);
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    updateCancelState(false);
                    Utils.setVisibilityIfChanged(binding.imgCancelSend, View.VISIBLE);
                    binding.tvVoiceTitle.setText("松开结束并发送");
                    binding.tvVoiceTitle.setTextColor(context.getResources().getColor(com.pribevan.xsb_news.R.color._9CA1A7));
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move re-runs the hit test, so dragging back off the cancel button
                    // clears the cancel state.
                    if (isTouchInCancelArea(event)) {
                        updateCancelState(true);
                        Utils.setVisibilityIfChanged(binding.imgCancelSend, View.VISIBLE);
                        binding.tvVoiceTitle.setText("松手取消发送");
                        binding.tvVoiceTitle.setTextColor(context.getResources().getColor(com.pribevan.xsb_news.R.color.open_and_send_color));
                    } else {
                        updateCancelState(false);
                        Utils.setVisibilityIfChanged(binding.imgCancelSend, View.VISIBLE);
                        binding.tvVoiceTitle.setTextColor(context.getResources().getColor(com.pribevan.xsb_news.R.color._9CA1A7));
                        binding.tvVoiceTitle.setText("松开结束并发送");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release or cancel stops recording, with cancel true only if the last down or
                    // move left the cancel button selected, then resets the panel.
                    binding.vVcv.stop(binding.imgCancelSend.isSelected());
                    resetVoicePanel();
                    break;
                default:
                    break;
            }
            return true;
        });
    }
}
