package com.pribevan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import com.pribevan.mvp.utils.SPUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The app's text font: the user picks one of the fonts shipped in assets/fonts (or the system
 * font); every registered TextView and the web pages switch to it. The choice is kept in the
 * settings under "font_name".
 */
public class FontSwitcher {
    public static final String ACTION_FONT_SWITCH = "com.tormenix.font.switch";
    private static final String KEY = "font_name";
    private static final String FONT_DIR = "fonts";
    private static FontSwitcher instance;
    private final Context context;
    private final List<WeakReference<TextView>> views = new ArrayList<>();
    private final LinkedHashMap<String, String> fontPaths = new LinkedHashMap<>();
    /**
     * Whether a font other than the system one is selected (web pages then load it).
     */
    public boolean enabled;
    /**
     * CSS source of the selected font for web pages ("file:///android_asset/fonts/x.ttf").
     */
    public String fontSource;

    private FontSwitcher(Context context) {
        this.context = context.getApplicationContext();
        try {
            String[] files = this.context.getAssets().list(FONT_DIR);
            if (files != null) {
                for (String file : files) {
                    fontPaths.put(file.replaceFirst("\\.[^.]*$", ""), FONT_DIR + "/" + file);
                }
            }
        } catch (Exception ignored) {
        }
        select(SPUtil.get().getString(KEY, null));
    }

    public static FontSwitcher getInstance(Context context) {
        if (instance == null) {
            instance = new FontSwitcher(context);
        }
        return instance;
    }

    /**
     * @return font name to asset path of the fonts the app ships
     */
    public LinkedHashMap<String, String> getFontPaths() {
        return fontPaths;
    }

    /**
     * @return the selected font's name, null for the system font
     */
    public String getFontName() {
        return enabled ? SPUtil.get().getString(KEY, null) : null;
    }

    /**
     * @return (CSS font-family name, asset path) of the selected font, or null for the system font
     */
    public Pair<String, String> getSelectedFont() {
        String name = getFontName();
        return name == null ? null : new Pair<>(name, fontPaths.get(name));
    }

    private void select(String name) {
        enabled = name != null && fontPaths.containsKey(name);
        fontSource = enabled ? "file:///android_asset/" + fontPaths.get(name) : null;
    }

    /**
     * Selects a font (null: the system font), applies it to the registered views and tells the
     * other views through a broadcast.
     */
    public void selectFont(String name) {
        SPUtil.get().put(KEY, name);
        select(name);
        for (Iterator<WeakReference<TextView>> it = views.iterator(); it.hasNext(); ) {
            TextView view = it.next().get();
            if (view == null) it.remove();
            else applyFont(view);
        }
        Intent intent = new Intent(ACTION_FONT_SWITCH).setPackage(context.getPackageName());
        intent.putExtra("font_name", name);
        intent.putExtra("font_file", name == null ? null : fontPaths.get(name));
        context.sendBroadcast(intent);
    }

    public void register(TextView view) {
        views.add(new WeakReference<>(view));
        applyFont(view);
    }

    public void unregister(TextView view) {
        for (Iterator<WeakReference<TextView>> it = views.iterator(); it.hasNext(); ) {
            TextView v = it.next().get();
            if (v == null || v == view) it.remove();
        }
    }

    /**
     * @return the selected font, null for the system font
     */
    public Typeface getTypeface() {
        String name = getFontName();
        if (name != null && fontPaths.containsKey(name)) {
            try {
                return Typeface.createFromAsset(context.getAssets(), fontPaths.get(name));
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Shows view in the selected font.
     */
    public void applyFont(TextView view) {
        applyFont(view, getFontName());
    }

    /**
     * Shows view in the font name (null: the system font), keeping its bold/italic style.
     */
    public void applyFont(TextView view, String name) {
        if (view == null) {
            return;
        }
        int style = view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
        Typeface typeface = Typeface.DEFAULT;
        if (name != null && fontPaths.containsKey(name)) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPaths.get(name));
            } catch (Exception ignored) {
            }
        }
        view.setTypeface(typeface, style);
    }

    /**
     * Font file sent with a switch broadcast, applied to one view.
     */
    public void switchFont(TextView view, String fontName, String fontFile) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(fontFile)) {
            applyFont(view, null);
        } else {
            applyFont(view, fontName);
        }
    }
}
