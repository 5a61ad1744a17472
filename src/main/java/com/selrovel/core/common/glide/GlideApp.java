/*
 * Static entry points that return Glide's shared instance, or a request manager for a context,
 * activity, fragment or view cast to GlideRequests, so callers get GlideRequest builders.
 */
package com.selrovel.core.common.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Glide 生成的 API 的入口 (按 Glide 4.16.0 手写): 与 {@link Glide#with} 相同, 返回 {@link GlideRequests}.
 * GlideRequests 由 com.bumptech.glide.GeneratedAppGlideModuleImpl 的 RequestManagerFactory 创建.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // Each cast holds only when Glide's registered request manager factory builds
        // GlideRequests; any other manager type makes these calls throw ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
