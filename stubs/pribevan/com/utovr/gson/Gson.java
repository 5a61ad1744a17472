/*
 * Stand-in for the Gson copy inside the UtoVR player SDK (a vendor SDK no registry serves): hands
 * the work to the real Gson (com.google.code.gson), which the registry serves.
 */
package com.utovr.gson;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
