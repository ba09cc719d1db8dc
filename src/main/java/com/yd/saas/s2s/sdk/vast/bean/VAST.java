/*
 * Root of the parsed tree and also the scratch state the parser needs while walking it. Besides
 * the version and the Ad, it keeps three counters that serve as list indexes for the Creative,
 * Companion and Icon being filled, and two flags that route tracking events and resources to a
 * Linear, Companion or Icon.
 */
package com.yd.saas.s2s.sdk.vast.bean;

/***
 * VAST解析的最里面的XmlDTO
 *
 */
public class VAST {

    //VAST节点上的属性Version值
    private String VASTVersion;

    //Ad节点
    private AdBean ad;

    //解析Creative时候，Creative的个数
    private int creativeCount = 0;

    //这个值表示Companion节点的位置
    private int companionCount = 0;

    //这个值表示icon节点位置
    private int iconCount = 0;

    //素材类型：
    // 0代表Linear（视频素材），
    // 1代表Companion，
    // 2代表NonLinearAds
    private int materialType = 0;

    /**
     * StaticResource/HTMLResource 归属的节点：
     * 0代表当前Icon，1代表当前Companion，2代表NonLinearAds（不解析）。
     */
    private int staticResourceType = 0;

    public AdBean getAd() {
        return ad;
    }

    public int getCompanionCount() {
        return companionCount;
    }

    public int getCreativeCount() {
        return creativeCount;
    }

    public int getIconCount() {
        return iconCount;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getStaticResourceType() {
        return staticResourceType;
    }

    public String getVASTVersion() {
        return VASTVersion;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public void setCompanionCount(int companionCount) {
        this.companionCount = companionCount;
    }

    /**
     * Raised by the parser on each Creative end tag; setting it by hand changes which Creative
     * later elements attach to.
     */
    public void setCreativeCount(int creativeCount) {
        this.creativeCount = creativeCount;
    }

    public void setIconCount(int iconCount) {
        this.iconCount = iconCount;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setStaticResourceType(int staticResourceType) {
        this.staticResourceType = staticResourceType;
    }

    public void setVASTVersion(String VASTVersion) {
        this.VASTVersion = VASTVersion;
    }

    /**
     * Prints only the version and the Ad; the counters and flags are left out.
     */
    @Override
    public String toString() {
        return "VAST{" +
                "VASTVersion='" + VASTVersion + '\'' +
                ", ad=" + ad +
                '}';
    }
}
