/*
 * Parses a VAST XML string into a VAST object tree with a pull parser on a background thread, then
 * hands the result to a listener through DeviceUtil.postUI. The public parseVAST drives the event
 * loop and sends each start tag to the private parseVAST. That method builds the bean for the
 * element and attaches it to the parent found by walking down from the VAST root with the get
 * helpers. The counters and type flags stored on the VAST object are the shared state: end tags of
 * Creative, Companion and Icon advance the counters, and the helpers use them as list indexes. An
 * element that arrives without its parent makes a lookup fail, and the listener then gets null.
 */
package com.yd.saas.s2s.sdk.vast.parse;

import android.text.TextUtils;
import android.util.Xml;

import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.vast.bean.AdBean;
import com.yd.saas.s2s.sdk.vast.bean.AdSystem;
import com.yd.saas.s2s.sdk.vast.bean.Companion;
import com.yd.saas.s2s.sdk.vast.bean.CompanionAds;
import com.yd.saas.s2s.sdk.vast.bean.Creative;
import com.yd.saas.s2s.sdk.vast.bean.Creatives;
import com.yd.saas.s2s.sdk.vast.bean.Icon;
import com.yd.saas.s2s.sdk.vast.bean.IconClicks;
import com.yd.saas.s2s.sdk.vast.bean.Icons;
import com.yd.saas.s2s.sdk.vast.bean.InLine;
import com.yd.saas.s2s.sdk.vast.bean.Linear;
import com.yd.saas.s2s.sdk.vast.bean.MediaFile;
import com.yd.saas.s2s.sdk.vast.bean.MediaFiles;
import com.yd.saas.s2s.sdk.vast.bean.StaticResource;
import com.yd.saas.s2s.sdk.vast.bean.Tracking;
import com.yd.saas.s2s.sdk.vast.bean.TrackingEvents;
import com.yd.saas.s2s.sdk.vast.bean.VAST;
import com.yd.saas.s2s.sdk.vast.bean.VideoClicks;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VASTHelper {

    /**
     * Created on first use; volatile so the double-checked locking in getInstance publishes a
     * fully built object to other threads.
     */
    private static volatile VASTHelper instance;

    /**
     * Checks once without the lock for the common case, then again inside it so two racing threads
     * cannot both create an instance.
     */
    public static VASTHelper getInstance() {
        if (instance == null) {
            synchronized (VASTHelper.class) {
                if (instance == null) {
                    instance = new VASTHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain the helper.
     */
    private VASTHelper() {
    }

    /**
     * Single-method callback, so callers can pass a lambda; it receives null whenever no tree was
     * built.
     */
    public interface VASTParseListener {
        void onParseResult(VAST vast);
    }

    /**
     * Null or empty input reports null at once on the caller's thread. Otherwise a new thread is
     * started for each call. A result or a failure is handed to DeviceUtil.postUI.
     */
    public void parseVAST(String vastResponse, VASTParseListener listener) {
        if (TextUtils.isEmpty(vastResponse)) {
            if (listener != null) {
                listener.onParseResult(null);
            }
            return;
        }
        // Each call gets its own thread and its own VAST object, so concurrent calls share no
        // parse state even though the helper is a singleton.
        new Thread(() -> {
            try {
                VAST vast = null;
                // The string is encoded as UTF-8 bytes and the parser is told the same encoding,
                // so non-ASCII text survives the round trip.
                ByteArrayInputStream inputStream = new ByteArrayInputStream(vastResponse.getBytes(StandardCharsets.UTF_8));
                XmlPullParser xmlPullParser = Xml.newPullParser();
                xmlPullParser.setInput(inputStream, "utf-8");
                int eventType = xmlPullParser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    String tag;
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            // The root is created at document start; every handler in the private
                            // parseVAST returns early while it is still null.
                            vast = new VAST();
                            break;
                        case XmlPullParser.START_TAG:
                            // 按节点名解析开始标签
                            tag = xmlPullParser.getName();
                            // Elements read with nextText are consumed through their end tag
                            // inside this call, so the loop never sees those END_TAG events;
                            // Creative, Companion and Icon are not read that way, so their end
                            // tags reach the branch below.
                            parseVAST(xmlPullParser, tag, vast);
                            break;
                        case XmlPullParser.END_TAG:
                            tag = xmlPullParser.getName();
                            // Closing tags move the counter to the next sibling's list position:
                            // the first Creative is added at index 0 while creativeCount is 0, its
                            // end tag raises the count to 1, and the second Creative is then added
                            // and found at index 1.
                            if (equalsName("Creative", tag)) {
                                // 节点结束后移到下一个Creative
                                if (vast != null) {
                                    vast.setCreativeCount(vast.getCreativeCount() + 1);
                                }
                            } else if (equalsName("Companion", tag)) {
                                // The Companion and Icon counters are reset to 0 when CompanionAds
                                // and Linear start, so they count within the current parent only;
                                // creativeCount is never reset during a parse.
                                if (vast != null) {
                                    vast.setCompanionCount(vast.getCompanionCount() + 1);
                                }
                            } else if (equalsName("Icon", tag)) {
                                if (vast != null) {
                                    vast.setIconCount(vast.getIconCount() + 1);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    //继续下一个节点
                    eventType = xmlPullParser.next();
                }
                // Copied into a final local because the lambda cannot capture vast, which the loop
                // reassigns.
                VAST finalVast = vast;
                if (listener != null) {
                    DeviceUtil.postUI(() -> listener.onParseResult(finalVast));
                }
            } catch (Throwable e) {
                e.printStackTrace();
                if (listener != null) {
                    DeviceUtil.postUI(() -> listener.onParseResult(null));
                }
            }
        }).start();
    }

    /**
     * Handles one start tag. Each branch builds or fills the bean for that element and returns,
     * and a tag that matches no branch is ignored. Branches that call nextText move the parser
     * onto the element's end tag.
     */
    private void parseVAST(XmlPullParser parser, String tag, VAST vast) throws IOException, XmlPullParserException {
        if (vast == null || parser == null) {
            return;
        }
        if (equalsName(tag, "VAST")) {
            // Only the version attribute is kept; other attributes on the root are ignored.
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attributeName = parser.getAttributeName(i);
                if (attributeName.equals("version")) {
                    vast.setVASTVersion(parser.getAttributeValue(i));
                }
            }
            return;
        }
        if (equalsName(tag, "Ad")) {
            AdBean adBean = new AdBean();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attributeName = parser.getAttributeName(i);
                switch (attributeName) {
                    case "id":
                        adBean.setId(parser.getAttributeValue(i));
                        break;
                    case "sequence":
                        adBean.setSequence(parser.getAttributeValue(i));
                        break;
                    case "conditionalAd":
                        adBean.setConditionalAd(parser.getAttributeValue(i));
                        break;
                    default:
                        break;
                }
            }
            // A later Ad element replaces the stored one, so only the last Ad in the document
            // survives.
            vast.setAd(adBean);
            return;
        }
        if (equalsName(tag, "InLine")) {
            AdBean adBean = getAdBean(vast);
            InLine inLine = new InLine();
            // The list is created here because the Impression branch adds to it without a null
            // check.
            inLine.setImpression(new ArrayList<>());
            adBean.setInLine(inLine);
            return;
        }
        if (equalsName(tag, "AdSystem")) {
            // getInLine needs an Ad and an InLine to have been seen already; without them the
            // lookup throws and the whole parse yields null.
            InLine inLine = getInLine(vast);
            AdSystem adSystem = new AdSystem();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attributeName = parser.getAttributeName(i);
                if (attributeName.equals("version")) {
                    adSystem.setVersion(parser.getAttributeValue(i));
                }
            }
            adSystem.setAdTitle(parser.nextText());
            inLine.setAdSystem(adSystem);
            return;
        }
        if (equalsName(tag, "AdTitle")) {
            InLine inLine = getInLine(vast);
            inLine.setAdTitle(parser.nextText());
            return;
        }
        if (equalsName(tag, "Description")) {
            InLine inLine = getInLine(vast);
            inLine.setDescription(parser.nextText());
            return;
        }
        if (equalsName(tag, "Survey")) {
            InLine inLine = getInLine(vast);
            inLine.setSurvey(parser.nextText());
            return;
        }
        if (equalsName(tag, "Error")) {
            InLine inLine = getInLine(vast);
            inLine.setError(parser.nextText());
            return;
        }
        if (equalsName(tag, "Impression")) {
            InLine inLine = getInLine(vast);
            List<String> impression = inLine.getImpression();
            impression.add(parser.nextText());
            return;
        }
        if (equalsName(tag, "Creatives")) {
            InLine inLine = getInLine(vast);
            Creatives creatives = new Creatives();
            // A new Creatives object replaces any earlier one on the InLine.
            inLine.setCreatives(creatives);
            return;
        }
        if (equalsName(tag, "Creative")) {
            Creatives creatives = getCreatives(vast);
            Creative creative = new Creative();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attributeName = parser.getAttributeName(i);
                switch (attributeName) {
                    case "id":
                        creative.setId(parser.getAttributeValue(i));
                        break;
                    case "adId":
                        creative.setAdID(parser.getAttributeValue(i));
                        break;
                    case "sequence":
                        creative.setSequence(parser.getAttributeValue(i));
                        break;
                    default:
                        break;
                }
            }
            // The list is created with the first Creative and set back, so later Creatives append
            // to the same list.
            List<Creative> creativeList = creatives.getCreativeList();
            if (creativeList == null) {
                creativeList = new ArrayList<>();
            }
            creativeList.add(creative);
            creatives.setCreativeList(creativeList);
            return;
        }
        if (equalsName(tag, "Linear")) {
            // Icons under this Linear are numbered from 0 again, and materialType 0 sends later
            // TrackingEvents and Tracking to this Linear instead of a Companion.
            vast.setIconCount(0);
            vast.setMaterialType(0);
            Creative currentCreative = getCurrentCreative(vast);
            Linear linear = new Linear();
            currentCreative.setLinear(linear);
            return;
        }
        if (equalsName(tag, "Duration")) {
            Linear linear = getLinear(vast);
            String duration = parser.nextText();
            linear.setDuration(duration);
            return;
        }
        if (equalsName(tag, "MediaFiles")) {
            Linear linear = getLinear(vast);
            MediaFiles mediaFiles = new MediaFiles();
            // Prepared here because the MediaFile branch appends to it directly.
            mediaFiles.setMediaFiles(new ArrayList<>());
            linear.setMediaFiles(mediaFiles);
            return;
        }
        if (equalsName(tag, "MediaFile")) {
            Linear linear = getLinear(vast);
            MediaFiles mediaFiles = linear.getMediaFiles();
            List<MediaFile> mediaFileList = mediaFiles.getMediaFiles();
            MediaFile mediaFile = new MediaFile();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attributeName = parser.getAttributeName(i);
                // Attributes not listed are ignored; values are stored as text without parsing, so
                // width and height are not checked here.
                switch (attributeName) {
                    case "id":
                        mediaFile.setId(parser.getAttributeValue(i));
                        break;
                    case "delivery":
                        mediaFile.setDelivery(parser.getAttributeValue(i));
                        break;
                    case "width":
                        mediaFile.setWidth(parser.getAttributeValue(i));
                        break;
                    case "height":
                        mediaFile.setHeight(parser.getAttributeValue(i));
                        break;
                    case "type":
                        mediaFile.setType(parser.getAttributeValue(i));
                        break;
                    case "bitrate":
                        mediaFile.setBitrate(parser.getAttributeValue(i));
                        break;
                    case "md5":
                        mediaFile.setMd5(parser.getAttributeValue(i));
                        break;
                }
            }
            // The element text is the media URL; nextText leaves the parser on the closing tag.
            mediaFile.setVideoUrl(parser.nextText());
            mediaFileList.add(mediaFile);
            return;
        }
        if (equalsName(tag, "VideoClicks")) {
            Linear linear = getLinear(vast);
            VideoClicks videoClicks = new VideoClicks();
            // ClickTracking appends to this list, so it must exist before any ClickTracking child
            // is read.
            videoClicks.setClickTrackings(new ArrayList<>());
            linear.setVideoClicks(videoClicks);
            return;
        }
        if (equalsName(tag, "ClickThrough")) {
            VideoClicks videoClicks = getVideoClicks(vast);
            videoClicks.setClickThrough(parser.nextText());
            return;
        }
        if (equalsName(tag, "ClickTracking")) {
            VideoClicks videoClicks = getVideoClicks(vast);
            List<String> clickTrackings = videoClicks.getClickTrackings();
            clickTrackings.add(parser.nextText());
            return;
        }
        if (equalsName(tag, "TrackingEvents")) {
            // materialType picks the owner: 0, set at Linear, fills the current Linear, and any
            // other value, such as 1 set at Companion, fills the current Companion.
            if (vast.getMaterialType() == 0) {
                Linear linear = getLinear(vast);
                TrackingEvents trackingEvents = new TrackingEvents();
                trackingEvents.setTrackingList(new ArrayList<>());
                linear.setTrackingEvents(trackingEvents);
            } else {
                Companion companion = getCurrentCompanion(vast);
                TrackingEvents trackingEvents = new TrackingEvents();
                trackingEvents.setTrackingList(new ArrayList<>());
                companion.setmTrackingEvents(trackingEvents);
            }
            return;
        }
        // The list is read without a null check, so a TrackingEvents under the same owner must
        // come first; the event name comes from the event attribute and the URL from the element
        // text.
        if (equalsName(tag, "Tracking")) {
            if (vast.getMaterialType() == 0) {
                Linear linear = getLinear(vast);
                TrackingEvents trackingEvents = linear.getTrackingEvents();
                List<Tracking> trackings = trackingEvents.getTrackingList();
                Tracking tracking = new Tracking();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attributeName = parser.getAttributeName(i);
                    if (attributeName.equals("event")) {
                        tracking.setEvent(parser.getAttributeValue(i));
                    }
                }
                tracking.setUrl(parser.nextText());
                trackings.add(tracking);
            } else {
                Companion companion = getCurrentCompanion(vast);
                TrackingEvents trackingEvents = companion.getmTrackingEvents();
                List<Tracking> trackings = trackingEvents.getTrackingList();
                Tracking tracking = new Tracking();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attributeName = parser.getAttributeName(i);
                    if (attributeName.equals("event")) {
                        tracking.setEvent(parser.getAttributeValue(i));
                    }
                }
                tracking.setUrl(parser.nextText());
                trackings.add(tracking);
            }
            return;
        }
        if (equalsName(tag, "CompanionAds")) {
            // Companions of this block are indexed from 0, matching the list created below.
            vast.setCompanionCount(0);
            Creative currentCreative = getCurrentCreative(vast);
            CompanionAds companionAds = new CompanionAds();
            companionAds.setCompanion(new ArrayList<>());
            currentCreative.setCompanionAds(companionAds);
            return;
        }
        if (equalsName(tag, "Companion")) {
            // Switches later TrackingEvents to the Companion branch, and later StaticResource or
            // HTMLResource to this Companion.
            vast.setMaterialType(1);
            vast.setStaticResourceType(1);
            CompanionAds companionAds = getCompanionAds(vast);
            Companion companion = new Companion();
            // A width or height that is not an integer throws NumberFormatException, which is
            // caught here; attributes after it are not read, but the Companion is still added. For
            // example, width="auto" listed before height leaves height unread.
            try {
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attributeName = parser.getAttributeName(i);
                    switch (attributeName) {
                        case "id":
                            companion.setId(parser.getAttributeValue(i));
                            break;
                        case "width":
                            companion.setWidth(Integer.parseInt(parser.getAttributeValue(i)));
                            break;
                        case "height":
                            companion.setHeight(Integer.parseInt(parser.getAttributeValue(i)));
                            break;
                    }
                }
            } catch (Exception e) {

            }
            // Created here because CompanionClickTracking appends to it directly.
            companion.setCompanionClickTracking(new ArrayList<>());
            List<Companion> companionList = companionAds.getCompanion();
            // Added at the position equal to companionCount, which getCurrentCompanion later uses
            // to find it.
            companionList.add(companion);
            return;
        }
        if (equalsName(tag, "CompanionClickThrough")) {
            Companion companion = getCurrentCompanion(vast);
            companion.setCompanionClickThrough(parser.nextText());
            return;
        }
        if (equalsName(tag, "CompanionClickTracking")) {
            Companion companion = getCurrentCompanion(vast);
            List<String> companionClickTracking = companion.getCompanionClickTracking();
            companionClickTracking.add(parser.nextText());
            return;
        }
        if (equalsName(tag, "StaticResource")) {
            StaticResource staticResource = new StaticResource();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attributeName = parser.getAttributeName(i);
                if (attributeName.equals("creativeType")) {
                    staticResource.setCreativeType(parser.getAttributeValue(i));
                }
            }
            staticResource.setUrl(parser.nextText());
            // The text is read in every case; with staticResourceType 2, set by NonLinearAds, the
            // resource is attached to nothing.
            if (vast.getStaticResourceType() == 1) {
                Companion companion = getCurrentCompanion(vast);
                companion.setmStaticResource(staticResource);
            } else if (vast.getStaticResourceType() == 0) {
                Icon icon = getCurrentIcon(vast);
                icon.setStaticResource(staticResource);
            }
            return;
        }
        if (equalsName(tag, "NonLinearAds")) {
            vast.setMaterialType(2);
            vast.setStaticResourceType(2);
            return;
        }
        if (equalsName(tag, "Icons")) {
            Linear linear = getLinear(vast);
            Icons icons = new Icons();
            icons.setIcons(new ArrayList<>());
            linear.setIcons(icons);
            return;
        }
        if (equalsName(tag, "Icon")) {
            // Points later StaticResource and HTMLResource at this Icon; the flag stays 0 after
            // the Icon closes until a Companion or NonLinearAds changes it.
            vast.setStaticResourceType(0);
            Icons icons = getIcons(vast);
            Icon icon = new Icon();
            List<Icon> iconList = icons.getIcons();
            // Appended at index iconCount, which was reset at Linear and rises on each Icon end
            // tag.
            iconList.add(icon);
            return;
        }
        if (equalsName(tag, "IconClicks")) {
            Icon icon = getCurrentIcon(vast);
            IconClicks iconClicks = new IconClicks();
            // IconClickTracking appends to this list without a null check.
            iconClicks.setIconClickTracking(new ArrayList<>());
            icon.setIconClicks(iconClicks);
            return;
        }
        if (equalsName(tag, "IconClickThrough")) {
            IconClicks iconClicks = getIconClicks(vast);
            iconClicks.setIconClickThrough(parser.nextText());
            return;
        }
        if (equalsName(tag, "IconClickTracking")) {
            IconClicks iconClicks = getIconClicks(vast);
            List<String> iconClickTracking = iconClicks.getIconClickTracking();
            iconClickTracking.add(parser.nextText());
            return;
        }
        if (equalsName(tag, "IconViewTracking")) {
            Icon icon = getCurrentIcon(vast);
            icon.setIconViewTracking(parser.nextText());
            return;
        }
        if (equalsName(tag, "HTMLResource")) {
            // For staticResourceType 2 nextText is not called, so the parser stays on this start
            // tag and the main loop walks through the element's content, skipping its text events.
            if (vast.getStaticResourceType() == 1) {
                Companion companion = getCurrentCompanion(vast);
                companion.setHTMLResource(parser.nextText());
            } else if (vast.getStaticResourceType() == 0) {
                Icon icon = getCurrentIcon(vast);
                icon.setHTMLResource(parser.nextText());
            }

        }
    }

    /**
     * Matches case-insensitively; second must be non-null, and every call passes either a literal
     * or a name the parser returned for a tag.
     */
    private boolean equalsName(String first, String second) {
        return second.equalsIgnoreCase(first);
    }

    private AdBean getAdBean(VAST vast) {
        return vast.getAd();
    }

    private CompanionAds getCompanionAds(VAST vast) {
        Creative creative = getCurrentCreative(vast);
        return creative.getCompanionAds();
    }

    private Creatives getCreatives(VAST vast) {
        InLine inLine = getInLine(vast);
        return inLine.getCreatives();
    }

    /**
     * Uses companionCount as the index, so it finds the Companion still open within the current
     * CompanionAds; an index past the end of the list throws, and the parse result becomes null.
     */
    private Companion getCurrentCompanion(VAST vast) {
        CompanionAds companionAds = getCompanionAds(vast);
        List<Companion> companionList = companionAds.getCompanion();
        return companionList.get(vast.getCompanionCount());
    }

    /**
     * creativeCount is the index: with two Creatives and creativeCount 1, this returns the second.
     */
    private Creative getCurrentCreative(VAST vast) {
        Creatives creatives = getCreatives(vast);
        List<Creative> creativeList = creatives.getCreativeList();
        return creativeList.get(vast.getCreativeCount());
    }

    /**
     * Same indexing as getCurrentCompanion, using iconCount within the current Linear's Icons.
     */
    private Icon getCurrentIcon(VAST vast) {
        Icons icons = getIcons(vast);
        List<Icon> iconList = icons.getIcons();
        return iconList.get(vast.getIconCount());
    }

    private IconClicks getIconClicks(VAST vast) {
        Icon icon = getCurrentIcon(vast);
        return icon.getIconClicks();
    }

    private Icons getIcons(VAST vast) {
        Linear linear = getLinear(vast);
        return linear.getIcons();
    }

    /**
     * Every lookup chain below passes through the Ad, so each one throws NullPointerException when
     * no Ad was parsed.
     */
    private InLine getInLine(VAST vast) {
        AdBean adBean = getAdBean(vast);
        return adBean.getInLine();
    }

    /**
     * Returns null when the current Creative has no Linear, for example one holding only
     * CompanionAds, and callers then throw on first use.
     */
    private Linear getLinear(VAST vast) {
        Creative currentCreative = getCurrentCreative(vast);
        return currentCreative.getLinear();
    }

    private VideoClicks getVideoClicks(VAST vast) {
        Linear linear = getLinear(vast);
        return linear.getVideoClicks();
    }

}
