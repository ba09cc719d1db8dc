/*
 * Caches the face data fetched from the cloud in one process-wide instance: per-camera face lists
 * keyed by srcId, one family list, and a per-person avatar URL with its modify time. Stored lists
 * are copies of the caller's lists, but the FaceListBean objects inside are shared, so
 * updateFaceName edits the very beans that the caller and both lists hold. Avatar lookup prefers a
 * URL put through putUrlByPersonId and falls back to the header picture in the camera's list, then
 * in the family list. Every public instance method is synchronized on the instance, so one lock
 * guards all the maps.
 */
package face;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The known faces the cloud returned, kept for the lists that show them: each camera's face list,
 * the account's family list, and the newest avatar picture of each person.
 */
public class FaceManager {

    /**
     * Volatile so that the double-checked getInstance never hands out a partly built instance.
     */
    private static volatile FaceManager instance;

    private final Map<String, List<GetDeviceFaceResult.DataBean.FaceListBean>> faceListBySrcId = new HashMap<>();
    private List<GetDeviceFaceResult.DataBean.FaceListBean> familyFaceList;
    /**
     * urlByPersonId and urlTimeByPersonId are always written and removed together, keyed by the
     * same personId.
     */
    private final Map<String, String> urlByPersonId = new HashMap<>();
    private final Map<String, Long> urlTimeByPersonId = new HashMap<>();

    public static FaceManager getInstance() {
        if (instance == null) {
            synchronized (FaceManager.class) {
                if (instance == null) {
                    instance = new FaceManager();
                }
            }
        }
        return instance;
    }

    public synchronized List<GetDeviceFaceResult.DataBean.FaceListBean> getFaceListBySrcId(String srcId) {
        return srcId == null ? null : faceListBySrcId.get(srcId);
    }

    public synchronized void putFaceListBySrcId(String srcId, List<GetDeviceFaceResult.DataBean.FaceListBean> faceList) {
        if (srcId == null) {
            return;
        }
        // A null srcId is ignored; a null list is stored as a null entry, which lookups treat like
        // no list.
        faceListBySrcId.put(srcId, faceList == null ? null : new ArrayList<>(faceList));
    }

    public synchronized List<GetDeviceFaceResult.DataBean.FaceListBean> getFamilyFaceList() {
        return familyFaceList;
    }

    public synchronized void updateFamilyFaceList(List<GetDeviceFaceResult.DataBean.FaceListBean> faceList) {
        familyFaceList = faceList == null ? null : new ArrayList<>(faceList);
    }

    /** Keeps the picture with the latest modify time for the person. */
    public synchronized void putUrlByPersonId(String personId, String url, long modifyTime) {
        if (TextUtils.isEmpty(personId) || TextUtils.isEmpty(url)) {
            return;
        }
        Long known = urlTimeByPersonId.get(personId);
        // An equal time also replaces: putting url B at time 100 after url A at 100 keeps B, while
        // B at time 99 is dropped.
        if (known == null || modifyTime >= known) {
            urlByPersonId.put(personId, url);
            urlTimeByPersonId.put(personId, modifyTime);
        }
    }

    /**
     * The person's avatar: the newest picture put for the person, else the header picture of the
     * person in the camera's face list or the family list; "" when none is known.
     */
    public synchronized String getUrlByPersonId(String srcId, String personId) {
        if (TextUtils.isEmpty(personId)) {
            return "";
        }
        String url = urlByPersonId.get(personId);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        // A null srcId skips the camera's list and goes straight to the family list.
        GetDeviceFaceResult.DataBean.FaceListBean face = find(srcId == null ? null : faceListBySrcId.get(srcId), personId);
        if (face == null) {
            face = find(familyFaceList, personId);
        }
        return face == null || face.getHeaderPicUrl() == null ? "" : face.getHeaderPicUrl();
    }

    /** pushStatus is the number the cloud takes, as text; text that is not a number leaves the status. */
    public synchronized void updateFaceName(String srcId, String personId, String personName, String pushStatus, String label) {
        // A person found in both the camera list and the family list gets both beans updated,
        // taking the first match in each list.
        List<GetDeviceFaceResult.DataBean.FaceListBean> lists = new ArrayList<>();
        GetDeviceFaceResult.DataBean.FaceListBean face = find(srcId == null ? null : faceListBySrcId.get(srcId), personId);
        if (face != null) {
            lists.add(face);
        }
        face = find(familyFaceList, personId);
        if (face != null) {
            lists.add(face);
        }
        for (GetDeviceFaceResult.DataBean.FaceListBean bean : lists) {
            bean.setPersonName(personName);
            try {
                // For example "1" sets push status 1, while null or "on" throws
                // NumberFormatException and keeps the old status; the name and label are still
                // set.
                bean.setPushStatus(Integer.parseInt(pushStatus));
            } catch (NumberFormatException ignored) {
            }
            bean.setLabel(label);
        }
    }

    /** Removes the person from every list and forgets the person's picture. */
    public synchronized void deleteFace(String personId) {
        if (personId == null) {
            return;
        }
        for (List<GetDeviceFaceResult.DataBean.FaceListBean> list : faceListBySrcId.values()) {
            remove(list, personId);
        }
        remove(familyFaceList, personId);
        urlByPersonId.remove(personId);
        urlTimeByPersonId.remove(personId);
    }

    public synchronized void destroy() {
        faceListBySrcId.clear();
        familyFaceList = null;
        urlByPersonId.clear();
        urlTimeByPersonId.clear();
    }

    private static GetDeviceFaceResult.DataBean.FaceListBean find(List<GetDeviceFaceResult.DataBean.FaceListBean> list, String personId) {
        if (list != null) {
            for (GetDeviceFaceResult.DataBean.FaceListBean bean : list) {
                // Null entries are skipped; returns the first bean whose person id matches.
                if (bean != null && personId.equals(bean.getPersonId())) {
                    return bean;
                }
            }
        }
        return null;
    }

    private static void remove(List<GetDeviceFaceResult.DataBean.FaceListBean> list, String personId) {
        if (list == null) {
            return;
        }
        // Walks backwards so that removing index i leaves the indices still to visit unchanged,
        // which also drops duplicate entries of the person.
        for (int i = list.size() - 1; i >= 0; i--) {
            GetDeviceFaceResult.DataBean.FaceListBean bean = list.get(i);
            if (bean != null && personId.equals(bean.getPersonId())) {
                list.remove(i);
            }
        }
    }
}
