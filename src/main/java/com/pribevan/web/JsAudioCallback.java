/*
 * Three callbacks for a voice flow: start with a result, submit with a result and text, and
 * cancel.
 */
package com.pribevan.web;

public interface JsAudioCallback {
    void onStartVoice(String result);

    void onSubmitVoice(String result,String text);

    void onCancel();
}
