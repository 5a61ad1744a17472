/*
 * Compound weather header. The constructors inflate layout_weather_head_item into the widget
 * itself and cache its child views. After that, setWeatherData fills the views from a Weather bean
 * and setCustomerDrawable can swap the background. The views are looked up only once, so both
 * setters rely on the inflate having run in the constructor chain.
 */
package com.pribevan.xsb_service.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.Weather;
import com.pribevan.xsb_service.utils.ImageUtils;

public class WeatherWidget extends ConstraintLayout {
    private ConstraintLayout serviceWeatherLayout;
    private ImageView       serviceIvWeatherLogo;
    private RoundTextView serviceTvDegree;
    private RoundTextView serviceRtvC;
    private RoundTextView serviceRtvState;
    private RoundTextView serviceTvLow;
    private RoundTextView serviceTvHigh;
    private RoundTextView serviceRtv1;
    private RoundTextView serviceRtv2;
    private RoundTextView serviceTvQuality;
    private RoundTextView serviceTvCity;

    public WeatherWidget(@NonNull Context context) {
        this(context, null);
    }

    public WeatherWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Every constructor funnels into the three-argument one, which receives -1 as defStyleAttr
        // when none is given.
        this(context, attrs, -1);
    }

    public WeatherWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this widget as root, the layout is attached as its child and the returned view is
        // this widget, so initView finds the children through it.
        View mView = ViewGroup.inflate(context, R.layout.layout_weather_head_item, this);
        initView(mView);
    }

    private void initView(View mView) {
        serviceWeatherLayout= mView.findViewById(R.id.service_weather_layout);
        serviceIvWeatherLogo= mView.findViewById(R.id.service_iv_weather_logo);
        serviceTvDegree= mView.findViewById(R.id.service_tv_degree);
        serviceRtvC= mView.findViewById(R.id.service_rtv_c);
        serviceRtvState= mView.findViewById(R.id.service_rtv_state);
        serviceTvLow= mView.findViewById(R.id.service_tv_low);
        serviceRtv1= mView.findViewById(R.id.service_rtv_1);
        serviceTvHigh= mView.findViewById(R.id.service_tv_high);
        serviceRtv2= mView.findViewById(R.id.service_rtv_2);
        serviceTvCity= mView.findViewById(R.id.service_tv_city);
        serviceTvQuality= mView.findViewById(R.id.service_tv_quality);
    }

    public void setCustomerDrawable(Context mContext,Object drawable){
        // Only an Integer changes the background; it is treated as a drawable resource id and
        // resolved through mContext. Any other object, or null, is ignored.
        if (drawable instanceof Integer) {
            Drawable backgroundDrawable = ContextCompat.getDrawable(mContext, (Integer) drawable);
            if (serviceWeatherLayout!=null)
                serviceWeatherLayout.setBackground(backgroundDrawable);
        }


    }

    public void setWeatherData(Weather mObj, Context context) {
        // mObj must be non-null. Each field is written on every call, and null or empty values
        // become an empty string, so missing data shows as blank.
        ImageUtils.loadImage(context, TextUtils.isEmpty(mObj.getIcon_url()) ? "" : mObj.getIcon_url(), serviceIvWeatherLogo);
        serviceRtvState.setText(TextUtils.isEmpty(mObj.getInfo()) ? "" : mObj.getInfo());
        serviceTvDegree.setText(TextUtils.isEmpty(mObj.getCurrent_temperature()) ? "" : mObj.getCurrent_temperature());
        serviceTvHigh.setText(TextUtils.isEmpty(mObj.getHigh_temperature()) ? "" : mObj.getHigh_temperature());
        serviceTvLow.setText(TextUtils.isEmpty(mObj.getLow_temperature()) ? "" : mObj.getLow_temperature());
        serviceTvCity.setText(TextUtils.isEmpty(mObj.getCity()) ? "" : mObj.getCity());
        // The fixed prefix is added only when aqi_desc is non-empty, so an absent value shows
        // nothing instead of a bare label.
        serviceTvQuality.setText(!TextUtils.isEmpty(mObj.getAqi_desc()) ? "空气质量" + mObj.getAqi_desc() : "");
    }

}
