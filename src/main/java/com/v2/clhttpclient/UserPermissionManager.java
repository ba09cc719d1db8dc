/*
 * Keeps the privilege list from login in a lazily created singleton and answers permission checks
 * against it. UserPer lists permission codes in "module:action" form, with "module:*" wildcards.
 * UserPriType lists the privilege type strings. containsUserPermission compares each entry's type.
 * Both isHasUserPermission overloads compare each entry's code, either exactly or through a module
 * wildcard the user holds. Until setUerPerList is called, the list is empty and every check
 * returns false.
 */
package com.v2.clhttpclient;

import com.v2.clhttpclient.api.model.LoginResult;

import java.util.ArrayList;

public class UserPermissionManager {

    /**
     * toString returns the code text, which is what the permission checks compare against the
     * login entries.
     */
    public enum UserPer {

        /**
         * login接口获取，验证权限使用
         */
        VideoControl_All("videoControl:*"),
        VideoControl_Live("videoControl:live"),
        VideoControl_Playback("videoControl:playback"),
        VideoControl_Message("videoControl:message"),
        VideoControl_VideoDownload("videoControl:videoDownload"),
        VideoControl_PtzControl("videoControl:ptzControl"),
        VideoControl_VoiceTalk("videoControl:voiceTalk"),

        VideoPatrol_All("videoPatrol:*"),

        ResourceManage_All("resourceManage:*"),
        ResourceManage_OrgManage("resourceManage:orgManage"),

        /**
         * Deprecated entries still exist and still match by exact code in the checks.
         */
        @Deprecated
        ResourceManage_UserManage("resourceManage:userManage"),

        @Deprecated
        ResourceManage_RoleManage("resourceManage:roleManage"),
        ResourceManage_DeviceManage("resourceManage:deviceManage"),

        MapManager_ALL("mapManage:*"),
        MapManager_Map("mapManage:mapSetting"),

        FaceManage_ALL("faceManage:*"),
        FaceManager_RECOGNIZATION("faceManage:recognition"),
        SuperviseInspect_VideoEvent("superviseInspect:videoEvent"),


        FaceManager_LIBRARY("faceManage:library"),
        CustomerManage_EnterStoreRecord("customerManage:enterStoreRecord"),
        CustomerManage_ALL("customerManage:*"),

        /*企业管理*/
        CompanyManage_ALL("companyManage:*"),
        CompanyManage_userManage("companyManage:userManage"),
        CompanyManage_roleManage("companyManage:roleManage"),

        PackageManage_packageQuery("packageManage:packageQuery"),
        //直播管理模块
        ZBGL_live("zbgl:live");

        private final String text;

        UserPer(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }


    /**
     * 权限的具体内容
     */
    public enum UserPriType {
        /*企业管理*/
        CompanyManage("companyManage"),

        AttendanceManage("attendanceManage"),

        VideoControl("videoControl"),

        CloudStore("cloudStore"),//云储存

        ZBGL("zbgl");//直播管理

        private final String text;

        UserPriType(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }


    /**
     * Created lazily without synchronization, unlike the double-checked getInstance in
     * CloudManager.
     */
    private static UserPermissionManager instance;

    private UserPermissionManager() {
    }

    public static UserPermissionManager getInstance() {
        if (instance == null) {
            instance = new UserPermissionManager();
        }
        return instance;
    }

    /**
     * Starts as an empty list, but setUerPerList can replace it with null. The null checks in each
     * query then make every check return false.
     */
    private ArrayList<LoginResult.LoginResultBean.PrivListBean> mPrivList = new ArrayList<>();

    public boolean containsUserPermission(UserPriType type) {
        if (mPrivList != null) {
            for (LoginResult.LoginResultBean.PrivListBean onePer : mPrivList) {
                // The type comparison is exact and case-sensitive. For example, type "cloudStore"
                // matches CloudStore but not "CloudStore".
                if (onePer.getType().equals(type.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * String form of the code check, using the same exact-or-wildcard rules as the UserPer
     * overload below.
     */
    @Deprecated
    public boolean isHasUserPermission(String perCode) {
        if (mPrivList != null) {
            for (LoginResult.LoginResultBean.PrivListBean onePer : mPrivList) {
                if (onePer.getCode().equals(perCode)) {
                    return true;
                } else {
                    // Wildcard rule: if the requested code contains a module name and the user
                    // holds that module's "*" code, the check passes. For example, asking for
                    // "videoControl:live" while holding "videoControl:*" returns true. Only six
                    // modules expand this way: videoControl, resourceManage, mapManage,
                    // faceManage, customerManage and companyManage.
                    if (perCode.contains("videoControl") && onePer.getCode().equals(UserPer.VideoControl_All.toString())) {
                        return true;
                    } else if (perCode.contains("resourceManage") && onePer.getCode().equals(UserPer.ResourceManage_All.toString())) {
                        return true;
                    } else if (perCode.contains("mapManage") && onePer.getCode().equals(UserPer.MapManager_ALL.toString())) {
                        return true;
                    } else if (perCode.contains("faceManage") && onePer.getCode().equals(UserPer.FaceManage_ALL.toString())) {
                        return true;
                    } else if (perCode.contains("customerManage") && onePer.getCode().equals(UserPer.CustomerManage_ALL.toString())) {
                        return true;
                    } else if (perCode.contains("companyManage") && onePer.getCode().equals(UserPer.CompanyManage_ALL.toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void setUerPerList(ArrayList<LoginResult.LoginResultBean.PrivListBean> mPrivList) {
        // Stores the caller's list by reference, so later changes to that list change the answers
        // here.
        this.mPrivList = mPrivList;
    }

    /**
     * The loop returns true on the first entry that matches. "videoPatrol:*" is not expanded, and
     * zbgl has no wildcard code, so those need an exact code match.
     */
    public boolean isHasUserPermission(UserPer perCode) {
        if (mPrivList != null) {
            for (LoginResult.LoginResultBean.PrivListBean onePer : mPrivList) {
                if (onePer.getCode().equals(perCode.toString())) {
                    return true;
                } else {
                    if (perCode.toString().contains("videoControl") && onePer.getCode().equals(UserPer.VideoControl_All.toString())) {
                        return true;
                    } else if (perCode.toString().contains("resourceManage") && onePer.getCode().equals(UserPer.ResourceManage_All.toString())) {
                        return true;
                    } else if (perCode.toString().contains("mapManage") && onePer.getCode().equals(UserPer.MapManager_ALL.toString())) {
                        return true;
                    } else if (perCode.toString().contains("faceManage") && onePer.getCode().equals(UserPer.FaceManage_ALL.toString())) {
                        return true;
                    } else if (perCode.toString().contains("customerManage") && onePer.getCode().equals(UserPer.CustomerManage_ALL.toString())) {
                        return true;
                    } else if (perCode.toString().contains("companyManage") && onePer.getCode().equals(UserPer.CompanyManage_ALL.toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


}
