/*
 * A response model extending NHEBaseModel; its data field holds a String-to-String map.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.HashMap;

public class AlexaOauthCodeResult extends NHEBaseModel {
    public HashMap<String, String> data;
}
