/*
 * Hosts the editor's toolbar: a row of tool item views, a strip above it for transient pickers,
 * and two mutually exclusive panels below it for emoji and voice. Items are registered with
 * addToolbarItem, which gives each one this toolbar and, once known, the editor; setEditText later
 * pushes the editor to every registered item. Selection changes, activity results and permission
 * results are passed to all items in insertion order. Opening either panel closes the other and
 * hides the keyboard, and the showEmojiPanel and showVoicePanel flags track which one is visible.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormenix.xsb_richEditTex.databinding.AreLayoutAreToolBarDefaultBinding;
import com.tormenix.xsb_richEditTex.databinding.AreLayoutEmojiContentBinding;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.IARE_ToolItem;
import com.tormenix.xsb_richEditText.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑器工具栏：一排功能按钮；其上方可显示颜色等选择（top bar tools），下方为表情面板或录音面板
 */
public class ARE_ToolbarDefault extends LinearLayout {
    /** 表情面板关闭时通知（参数为是否接着弹出键盘） */
    public interface CloseEmojiListener {
        /**
         * Receives false when the voice panel is open at the moment of closing, true otherwise.
         */
        void onCloseEmoji(boolean showKeyboard);
    }

    private final AreLayoutAreToolBarDefaultBinding binding;
    private final List<IARE_ToolItem> items = new ArrayList<>();
    private AREditText editText;
    /**
     * Read only when an item is added, so it must be set before adding items.
     */
    private boolean weightItem;
    /**
     * True while the emoji panel is visible.
     */
    private boolean showEmojiPanel;
    /**
     * True while the voice panel is shown; read when the emoji panel closes to tell the listener
     * whether to raise the keyboard.
     */
    private boolean showVoicePanel;
    /**
     * Inflated on first open and reused afterwards.
     */
    private AreLayoutEmojiContentBinding emojiContent;
    private ImageView voiceImageView;
    private ImageView emojiImageView;
    private CloseEmojiListener closeEmojiListener;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the inflated layout to this view; the top strip and both panels start hidden.
        binding = AreLayoutAreToolBarDefaultBinding.inflate(LayoutInflater.from(context), this, true);
        binding.flAreToolBarTop.setVisibility(GONE);
        binding.mEmojiPanelContainer.setVisibility(GONE);
        binding.mVoicePanelContainer.setVisibility(GONE);
        // The keyboard button closes both panels before raising the keyboard on the editor.
        binding.imgShowKeyboard.setOnClickListener(v -> {
            openOrCloseEmojiPanel(false);
            openOrCloseVoicePanel(false);
            showKeyboard(editText);
        });
    }

    public static void showKeyboard(View view) {
        Util.showKeyboard(view);
    }

    /** 按钮平分宽度 */
    public void weightItem(boolean weightItem) {
        this.weightItem = weightItem;
    }

    public void addToolbarItem(IARE_ToolItem item) {
        if (item == null) {
            return;
        }
        // Duplicates are not checked; the same item added twice is listed twice.
        items.add(item);
        // The toolbar is set before getView, so a style built inside getView can already use it.
        item.setToolbar(this);
        View view = item.getView(getContext());
        // A view can have only one parent, so it is detached before being added here.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LinearLayout.LayoutParams params = weightItem
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.mContainer.addView(view, params);
        // With no editor yet, setEditText hands it over later; either way the item builds its
        // style once it has both view and editor.
        if (editText != null) {
            item.setEditText(editText);
        }
    }

    public List<IARE_ToolItem> getToolItems() {
        // Live list: changes made by callers change the toolbar's items.
        return items;
    }

    /**
     * Leaves the editor, the panels and the top strip as they are.
     */
    public void removeContainerChild() {
        binding.mContainer.removeAllViews();
        items.clear();
    }

    public void setEditText(AREditText editText) {
        this.editText = editText;
        for (IARE_ToolItem item : items) {
            item.setEditText(editText);
        }
    }

    public AREditText getEditText() {
        return editText;
    }

    /** 光标或选区变化 */
    public void onSelectionChanged(int selStart, int selEnd) {
        for (IARE_ToolItem item : items) {
            item.onSelectionChanged(selStart, selEnd);
        }
    }

    /** 在按钮上方显示选择（如颜色） */
    public void showTopBarTools(View view) {
        // Holds one view at a time; the previous one is removed first.
        binding.flAreToolBarTop.removeAllViews();
        binding.flAreToolBarTop.addView(view);
        binding.flAreToolBarTop.setVisibility(VISIBLE);
    }

    public void removeTopBarTools() {
        binding.flAreToolBarTop.removeAllViews();
        binding.flAreToolBarTop.setVisibility(GONE);
    }

    public boolean getShowEmojiPanel() {
        return showEmojiPanel;
    }

    public void setCloseEmojiListener(CloseEmojiListener closeEmojiListener) {
        this.closeEmojiListener = closeEmojiListener;
    }

    public void initEmojiPanelHeight(int height) {
        setHeight(binding.mEmojiPanelContainer, height);
    }

    public void initVoicePanelHeight(int height) {
        setHeight(binding.mVoicePanelContainer, height);
    }

    private static void setHeight(View view, int height) {
        // Zero or negative heights keep the layout's own height.
        if (height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 打开时收起键盘和录音面板；关闭时通知 CloseEmojiListener
     */
    public void openOrCloseEmojiPanel(boolean open) {
        if (open) {
            // The emoji layout is inflated once and stays attached to its container.
            if (emojiContent == null) {
                emojiContent = AreLayoutEmojiContentBinding.inflate(LayoutInflater.from(getContext()), binding.mEmojiPanelContainer, true);
            }
            // Rebound on every open so the panel types into the current editor.
            emojiContent.emojiPanelId.setEditText(editText);
            openOrCloseVoicePanel(false);
            if (editText != null) {
                Util.hideKeyboard(editText, getContext());
            }
            binding.mEmojiPanelContainer.setVisibility(VISIBLE);
            showEmojiPanel = true;
        } else {
            // The listener is told only when the panel was actually open, so repeated closes stay
            // silent.
            boolean wasShowing = showEmojiPanel;
            binding.mEmojiPanelContainer.setVisibility(GONE);
            showEmojiPanel = false;
            if (wasShowing && closeEmojiListener != null) {
                closeEmojiListener.onCloseEmoji(!showVoicePanel);
            }
        }
        // The emoji button's selected state follows the requested state on every call.
        if (emojiImageView != null) {
            emojiImageView.setSelected(open);
        }
    }

    public void setEmojiImageView(ImageView emojiImageView) {
        this.emojiImageView = emojiImageView;
    }

    public void setVoiceImageView(ImageView voiceImageView) {
        this.voiceImageView = voiceImageView;
    }

    public void setVoicePanel(ConstraintLayout panel) {
        // Replaces any previous panel; the new one must not already have a parent.
        binding.mVoicePanelContainer.removeAllViews();
        binding.mVoicePanelContainer.addView(panel);
    }

    public void toggleVoicePanel() {
        openOrCloseVoicePanel(!showVoicePanel);
    }

    public void openOrCloseVoicePanel(boolean open) {
        // Set before closing the emoji panel so its close callback sees the voice panel as open.
        // Example: opening voice while emoji is shown makes the listener get false, and no
        // keyboard is requested.
        showVoicePanel = open;
        if (open) {
            // Neither panel method calls back into the other when closing, so the two never loop.
            openOrCloseEmojiPanel(false);
            if (editText != null) {
                Util.hideKeyboard(editText, getContext());
            }
        }
        binding.mVoicePanelContainer.setVisibility(open ? VISIBLE : GONE);
        if (voiceImageView != null) {
            voiceImageView.setSelected(open);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each item gets every result; ARE_ToolItem_Image, for one, matches its own request codes.
        for (IARE_ToolItem item : items) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (IARE_ToolItem item : items) {
            item.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
