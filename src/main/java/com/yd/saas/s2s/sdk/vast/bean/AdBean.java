/*
 * Holds one parsed VAST Ad: its id, sequence and conditionalAd attributes as raw strings, plus the
 * InLine child with the ad's content. Every field stays null until its setter runs.
 */
package com.yd.saas.s2s.sdk.vast.bean;

/** The Ad element of a VAST document. */
public class AdBean {
    private String id;
    /**
     * Kept as text, so ordering ads by sequence needs the caller to parse it first; "2", for
     * example, is not compared as a number here.
     */
    private String sequence;
    private String conditionalAd;
    private InLine inLine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getConditionalAd() {
        return conditionalAd;
    }

    public void setConditionalAd(String conditionalAd) {
        this.conditionalAd = conditionalAd;
    }

    public InLine getInLine() {
        return inLine;
    }

    public void setInLine(InLine inLine) {
        this.inLine = inLine;
    }
}
