/*
 * Holds a VAST InLine ad: the serving AdSystem, the title, description, survey and error texts,
 * the impression URLs and the Creatives. It is filled only through its setters and does no
 * checking.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The InLine element: the ad's system, texts, impression URLs and creatives. */
public class InLine {
    private AdSystem adSystem;
    /**
     * Set separately from AdSystem's own adTitle field, so the two can differ. Reading one says
     * nothing about the other.
     */
    private String adTitle;
    private String description;
    private String survey;
    /**
     * Stored as plain text. Nothing here fetches it or fills in values.
     */
    private String error;
    /**
     * A list, so one ad can carry several impression URLs. It is null, not empty, until set.
     */
    private List<String> impression;
    private Creatives creatives;

    public AdSystem getAdSystem() {
        return adSystem;
    }

    public void setAdSystem(AdSystem adSystem) {
        this.adSystem = adSystem;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSurvey() {
        return survey;
    }

    public void setSurvey(String survey) {
        this.survey = survey;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<String> getImpression() {
        return impression;
    }

    public void setImpression(List<String> impression) {
        this.impression = impression;
    }

    public Creatives getCreatives() {
        return creatives;
    }

    public void setCreatives(Creatives creatives) {
        this.creatives = creatives;
    }
}
