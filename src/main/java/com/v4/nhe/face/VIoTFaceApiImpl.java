/*
 * Implements the face API by turning each call into a request on one of two face-data clients and
 * reporting the outcome to an OnResultListener. Every method first rejects a null listener. It
 * then either starts a callback-style request directly, starts one from a ThreadManager task, or
 * makes a blocking request inside a ThreadManager task and posts the outcome to the main looper
 * through mainHandler. Most responses are mapped the same way: a non-null result with code 200
 * goes to onResult, any other code becomes an NHEError, and a null result becomes error 100002.
 * Two device-relation methods poll the relation status after a successful request, and clean up
 * when the expected status does not appear in time.
 */
package com.v4.nhe.face;

import android.os.Handler;
import android.os.Looper;

import com.bradevio.clhttpclient.api.impl.fd.Fd;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.DeleteFaceInfoResult;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.GetFacePicResult;
import com.bradevio.clhttpclient.api.model.GetFacePicResultV2;
import com.bradevio.clhttpclient.api.model.MakeStrangeResult;
import com.bradevio.clhttpclient.api.model.PersonFaceInfoResult;
import com.bradevio.clhttpclient.api.model.ReqBaseResult;
import com.bradevio.clhttpclient.api.model.SaveFaceInfoResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceDepotListResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceDepotPersonInfoResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceDepotRegisterResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceLabelListResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceOccurTimesResult;
import com.bradevio.clhttpclient.api.model.VIoTFacePortraitAddResult;
import com.bradevio.clhttpclient.api.model.VIoTFacePortraitListResult;
import com.bradevio.clhttpclient.api.model.VIoTRelateDeviceResult;
import com.bradevio.clhttpclient.api.model.VIoTRelateStatusResult;
import com.bradevio.clhttpclient.api.protocol.fd.IFd;
import com.bradevio.v4.http.api.impl.fd.FdImpl;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @brief 人脸接口实现类
 */

public class VIoTFaceApiImpl implements FaceApi {
    /**
     * Client used by every method except switchFaceAlgorithm. It offers callback-style calls that
     * report through CLCallback, and blocking calls that return the result directly; this class
     * uses both kinds, and the kind decides which thread the listener runs on.
     */
    private IFd fdClient;
    /**
     * Fully qualified because its interface has the same simple name, IFd, as the type of
     * fdClient. Only switchFaceAlgorithm uses it, and that method gives it the caller's listener
     * without wrapping it.
     */
    private com.bradevio.v4.http.api.protocol.fd.IFd fdHttp;
    /**
     * Bound to the main Looper so that outcomes of blocking calls made inside ThreadManager tasks
     * reach listeners on the main thread. Only methods that call fdClient synchronously post
     * through it; the callback-style methods never touch it.
     */
    private Handler mainHandler;

    /**
     * One Dns instance is created and given to both clients, so they share the same IDns object.
     * Looper.getMainLooper() is available from any thread, so the class can be constructed off the
     * main thread.
     */
    public VIoTFaceApiImpl() {
        IDns iDns = Dns.createInstance();
        this.fdClient = Fd.createRequest(iDns);
        this.fdHttp = new FdImpl(iDns);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Callback-style request started on the calling thread. No post to mainHandler happens, so the
     * thread that runs onResponse, and therefore the listener, is whichever thread fdClient uses.
     */
    @Override
    public void addFaceLabel(final List<String> labels, final OnResultListener<ReqBaseResult> listener) {
        // Thrown synchronously before any request or task starts, so a null listener never reaches
        // either client. The same guard opens every method in this class.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.addFaceLabel(labels, new CLCallback<ReqBaseResult>() {
            @Override
            public void onResponse(ReqBaseResult result) {
                // Shared response mapping. Code 200 is passed through unchanged as success. Any
                // other code becomes an NHEError with the result's own code and error text; for
                // example, a result with code 403 reaches onError as NHEError(403, its error
                // string). A null result becomes NHEError(100002, "result is null"). Most methods
                // below repeat this mapping.
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Wrapped in a ThreadManager task because relateFaceDepotWithDevice here is the blocking
     * overload that returns its result. It passes 0 as the first argument, while
     * relateFaceDepotWithDevice and registerDeviceFaceDepot below pass 1 to the same call.
     */
    @Override
    public void cancelFaceDepotRelateDevice(final String deviceId, final List<String> personIds, final String accountId, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final ReqBaseResult result = fdClient.relateFaceDepotWithDevice(0, deviceId, personIds, accountId);
                // The result is held in a final local so the posted Runnable can read it. Posting
                // moves both the onResult and the onError calls onto the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same blocking-call-then-post pattern as cancelFaceDepotRelateDevice, so the listener runs on
     * the main thread. The blocking deleteFaceDepot call here is the same one
     * registerDeviceFaceDepot uses for its cleanup.
     */
    @Override
    public void deleteFaceDepot(final List<String> personIds, final String accountId, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final ReqBaseResult result = fdClient.deleteFaceDepot(personIds, accountId);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Callback-style like addFaceLabel, with no thread hop of its own. The labels list is
     * forwarded as a List, not joined into a string.
     */
    @Override
    public void deleteFaceLabel(final List<String> labels, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.deleteFaceLabel(labels, new CLCallback<ReqBaseResult>() {
            @Override
            public void onResponse(ReqBaseResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * The first argument to deleteFacePic is always null here, and the caller supplies only
     * facePicId. The delivery thread is up to fdClient.
     */
    @Override
    public void deleteFacePic(final String facePicId, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.deleteFacePic(null, facePicId, new CLCallback<ReqBaseResult>() {
            @Override
            public void onResponse(ReqBaseResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * The faces list goes first and null second. The result type is DeleteFaceInfoResult rather
     * than ReqBaseResult, but the code and error mapping is the same.
     */
    @Override
    public void deletePersonFaces(List<String> faces, final OnResultListener<DeleteFaceInfoResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.deleteFaceInfo(faces, null, new CLCallback<DeleteFaceInfoResult>() {
            @Override
            public void onResponse(DeleteFaceInfoResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * The id join runs inside a ThreadManager task, but the request itself is callback-style.
     * Unlike the blocking methods, the listener is therefore not posted to mainHandler; it runs on
     * whatever thread fdClient uses for onResponse.
     */
    @Override
    public void deleteRegisterFacePic(final String personId, final List<String> picIds, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Builds a comma-separated string by putting a comma before every id and then
                // dropping the first character. For example, ["a","b"] becomes ",a,b" and then
                // "a,b". An empty list and a null list both produce the empty string.
                // facePortraitAdd, facePortraitDelete and faveOccurTimes use the same join.
                StringBuilder stringBuilder = new StringBuilder();
                if (picIds != null) {
                    for (int i = 0; i < picIds.size(); i++) {
                        stringBuilder.append(",");
                        stringBuilder.append(picIds.get(i));
                    }
                    // The length check keeps deleteCharAt(0) from throwing
                    // StringIndexOutOfBoundsException when the list is empty.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(0);
                    }
                }
                // personId is sent as given, and all picture ids travel as one joined string.
                fdClient.deleteRegisterFacePic(personId, stringBuilder.toString(), new CLCallback<ReqBaseResult>() {
                    @Override
                    public void onResponse(ReqBaseResult result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Three independent joins, one per list, each producing the empty string for a null or empty
     * list. For example, channels ["1","2"], labels null and facePicIds ["x"] are sent as "1,2",
     * "" and "x". The request is callback-style, so the listener is not posted through
     * mainHandler.
     */
    @Override
    public void facePortraitAdd(final String deviceId, final String personId, final List<String> channels, final List<String> labels, final List<String> facePicIds, final OnResultListener<VIoTFacePortraitAddResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder channelsBuilder = new StringBuilder();
                if (channels != null) {
                    for (int i = 0; i < channels.size(); i++) {
                        channelsBuilder.append(",");
                        channelsBuilder.append(channels.get(i));
                    }
                    if (channelsBuilder.length() > 0) {
                        channelsBuilder.deleteCharAt(0);
                    }
                }

                StringBuilder labelsBuilder = new StringBuilder();
                if (labels != null) {
                    for (int i = 0; i < labels.size(); i++) {
                        labelsBuilder.append(",");
                        labelsBuilder.append(labels.get(i));
                    }
                    if (labelsBuilder.length() > 0) {
                        labelsBuilder.deleteCharAt(0);
                    }
                }

                StringBuilder facePicIdsBuilder = new StringBuilder();
                if (facePicIds != null) {
                    for (int i = 0; i < facePicIds.size(); i++) {
                        facePicIdsBuilder.append(",");
                        facePicIdsBuilder.append(facePicIds.get(i));
                    }
                    if (facePicIdsBuilder.length() > 0) {
                        facePicIdsBuilder.deleteCharAt(0);
                    }
                }

                // The joined strings follow deviceId and personId in the order channels, labels,
                // facePicIds. Reordering them here would send one list in another's position
                // without any error.
                fdClient.facePortraitAdd(deviceId, personId, channelsBuilder.toString(), labelsBuilder.toString(), facePicIdsBuilder.toString(), new CLCallback<VIoTFacePortraitAddResult>() {
                    @Override
                    public void onResponse(VIoTFacePortraitAddResult result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Only channels needs joining here. A null channels list is sent as an empty string rather
     * than null, and deviceId and personId are forwarded unchanged.
     */
    @Override
    public void facePortraitDelete(final String deviceId, final String personId, final List<String> channels, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder channelsBuilder = new StringBuilder();
                if (channels != null) {
                    for (int i = 0; i < channels.size(); i++) {
                        channelsBuilder.append(",");
                        channelsBuilder.append(channels.get(i));
                    }
                    if (channelsBuilder.length() > 0) {
                        channelsBuilder.deleteCharAt(0);
                    }
                }
                fdClient.facePortraitDelete(deviceId, personId, channelsBuilder.toString(), new CLCallback<ReqBaseResult>() {
                    @Override
                    public void onResponse(ReqBaseResult result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Nothing is prepared inside the task before the callback-style request starts. The
     * ThreadManager hop only moves the start of the request off the caller's thread; the listener
     * thread is still up to fdClient.
     */
    @Override
    public void facePortraitList(final String deviceId, final String channel, final OnResultListener<VIoTFacePortraitListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                fdClient.facePortraitList(deviceId, channel, new CLCallback<VIoTFacePortraitListResult>() {
                    @Override
                    public void onResponse(VIoTFacePortraitListResult result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * type is forwarded to faceTypeChange unchanged. No range check is made here, so any int
     * reaches the client.
     */
    @Override
    public void faceTypeChange(final String facePicId, final int type, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                fdClient.faceTypeChange(facePicId, type, new CLCallback<ReqBaseResult>() {
                    @Override
                    public void onResponse(ReqBaseResult result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Picture ids are joined as in deleteRegisterFacePic, so a single id such as ["p1"] is sent as
     * "p1" with no comma. The client call made is faceOccurTimes.
     */
    @Override
    public void faveOccurTimes(final List<String> picIds, final OnResultListener<VIoTFaceOccurTimesResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder stringBuilder = new StringBuilder();
                if (picIds != null) {
                    for (int i = 0; i < picIds.size(); i++) {
                        stringBuilder.append(",");
                        stringBuilder.append(picIds.get(i));
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(0);
                    }
                }

                fdClient.faceOccurTimes(stringBuilder.toString(), new CLCallback<VIoTFaceOccurTimesResult>() {
                    @Override
                    public void onResponse(VIoTFaceOccurTimesResult result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Callback-style request with personId and the detail flag forwarded unchanged.
     */
    @Override
    public void getPersonFaceInfo(String personId, boolean detail, final OnResultListener<PersonFaceInfoResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.getPersonFaceInfo(personId, detail, new CLCallback<PersonFaceInfoResult>() {
            @Override
            public void onResponse(PersonFaceInfoResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        // Unlike most methods, the error text comes from getMsg rather than
                        // getError.
                        NHEError error = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * null is passed as the first argument to makePersonStranger, so picId is the only value that
     * comes from the caller.
     */
    @Override
    public void makePersonStranger(String picId, final OnResultListener<MakeStrangeResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.makePersonStranger(null, picId, new CLCallback<MakeStrangeResult>() {
            @Override
            public void onResponse(MakeStrangeResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * savePersonId is passed before deletePersonId to mergePersonFace. Swapping the caller's
     * arguments swaps them in the request too, and nothing here checks that the two ids differ.
     */
    @Override
    public void mergeFaces(String savePersonId, String deletePersonId, final OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.mergePersonFace(savePersonId, deletePersonId, new CLCallback<ReqBaseResult>() {
            @Override
            public void onResponse(ReqBaseResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Delegates to saveFaceInfo with all five fields in the same order. age and remark are Strings
     * and are forwarded without conversion or validation.
     */
    @Override
    public void modifyFaceInfo(final String personId, final String name, final String sex, String age, String remark, final OnResultListener<SaveFaceInfoResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.saveFaceInfo(personId, name, sex, age, remark, new CLCallback<SaveFaceInfoResult>() {
            @Override
            public void onResponse(SaveFaceInfoResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Uses the same queryFaceDepotList call as queryDeviceFaceDepot, with an empty string in the
     * device-id position and the caller's accountId after it.
     */
    @Override
    public void queryAccountFaceDepot(final String accountId, final OnResultListener<VIoTFaceDepotListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.queryFaceDepotList("", accountId, new CLCallback<VIoTFaceDepotListResult>() {
            @Override
            public void onResponse(VIoTFaceDepotListResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Same client call and result type as queryAccountFaceDepot, but with the caller's deviceId in
     * the first position.
     */
    @Override
    public void queryDeviceFaceDepot(String deviceId, String accountId, final OnResultListener<VIoTFaceDepotListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.queryFaceDepotList(deviceId, accountId, new CLCallback<VIoTFaceDepotListResult>() {
            @Override
            public void onResponse(VIoTFaceDepotListResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * startPersonId, personCount and scene are forwarded unchanged. This class keeps no paging
     * state, so the caller has to supply the next start id for each page.
     */
    @Override
    public void queryDeviceFaceList(String deviceId, String startPersonId, int personCount,String scene, final OnResultListener<GetDeviceFaceResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.getDeviceFaceList(deviceId, startPersonId, personCount,scene, new CLCallback<GetDeviceFaceResult>() {
            @Override
            public void onResponse(GetDeviceFaceResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * personId and accountId are forwarded unchanged, and the usual mapping applies.
     */
    @Override
    public void queryFaceDepotPersonInfo(String personId, String accountId, final OnResultListener<VIoTFaceDepotPersonInfoResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.queryFaceDepotPersonInfo(personId, accountId, new CLCallback<VIoTFaceDepotPersonInfoResult>() {
            @Override
            public void onResponse(VIoTFaceDepotPersonInfoResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Takes no input besides the listener. The label list comes entirely from fdClient's response.
     */
    @Override
    public void queryFaceLabelList(final OnResultListener<VIoTFaceLabelListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.queryFaceLabelList(new CLCallback<VIoTFaceLabelListResult>() {
            @Override
            public void onResponse(VIoTFaceLabelListResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * The user id is not a parameter. It is read from VIoTUserInfoCenter when the call starts and
     * sent along with applicationId, personId and cursor, so whatever uid that singleton holds at
     * that moment is used.
     */
    @Override
    public void queryFacePicList(String applicationId, String personId, String cursor, final OnResultListener<FacePicList> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.getFacePicList(applicationId, VIoTUserInfoCenter.getInstance().getUid(), personId, cursor, new CLCallback<FacePicList>() {
            @Override
            public void onResponse(FacePicList result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        // As in getPersonFaceInfo, the error text comes from getMsg.
                        NHEError error = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Calls the three-argument getFacePicList overload, which differs from the one
     * queryFacePicList uses. picCount is forwarded unchanged.
     */
    @Override
    public void queryPersonPicList(String personId, String appId, int picCount, final OnResultListener<GetFacePicResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.getFacePicList(personId, appId, picCount, new CLCallback<GetFacePicResult>() {
            @Override
            public void onResponse(GetFacePicResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Same shape as queryPersonPicList, but it goes through getFacePicListV2 and delivers a
     * GetFacePicResultV2.
     */
    @Override
    public void queryPersonPicListV2(String personId, String appId, int picCount, final OnResultListener<GetFacePicResultV2> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.getFacePicListV2(personId, appId, picCount, new CLCallback<GetFacePicResultV2>() {
            @Override
            public void onResponse(GetFacePicResultV2 result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void registerAccountFaceDepot(final List<String> pics, final List<String> mergeIds, final String accountId, final OnResultListener<VIoTFaceDepotRegisterResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Blocking registration inside the task, then posted to the main thread. The
                // argument order differs from this method's parameters: accountId goes first, then
                // pics and mergeIds, then an empty string.
                final VIoTFaceDepotRegisterResult result = fdClient.registerFaceDepot(accountId, pics, mergeIds, "");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                listener.onResult(result);
                            } else {
                                NHEError error = new NHEError(result.getCode(), result.getError());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }

                    }
                });
            }
        });
    }

    @Override
    public void registerDeviceFaceDepot(final String deviceId, final String accountId, final List<String> pics, final List<String> mergeIds, final OnResultListener<VIoTFaceDepotRegisterResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Three blocking steps run in sequence on one task: register, relate the new
                // person to the device, then poll the status. Each step starts only after the one
                // before returned code 200; registration must also return data.
                final VIoTFaceDepotRegisterResult result = fdClient.registerFaceDepot(accountId, pics, mergeIds, "");
                if (result != null && result.getCode() == 200 && result.getData() != null) {
                    // Only the single person id returned by registration is related, wrapped in a
                    // one-element list. The status checks and the cleanup delete reuse this same
                    // list.
                    List<String> personIds = Collections.singletonList(result.getData().getPersonId());
                    // accountId is used for registration only. This relate call, the status checks
                    // and the cleanup delete all pass an empty string in its place.
                    final ReqBaseResult relate = fdClient.relateFaceDepotWithDevice(1, deviceId, personIds, "");
                    if (relate != null && relate.getCode() == 200) {
                        //补偿机制，每隔2秒查询一次关联状态，最多查询5次
                        for (int i = 5; i > 0; i--) {
                            // Worst case is five checks, each followed by a 2000 ms sleep, because
                            // a sleep also follows the fifth check. The task can therefore block
                            // about 10 seconds before giving up.
                            VIoTRelateStatusResult statusResult = fdClient.checkRelateStatus(deviceId, personIds, "");
                            // A null response, a code other than 200, missing data or an empty
                            // status list all count as not ready, and the loop just sleeps and
                            // retries. Only the first status entry is read, which matches the
                            // one-person request.
                            if (statusResult != null && statusResult.getCode() == 200 && statusResult.getData() != null && statusResult.getData().getStatusList() != null && !statusResult.getData().getStatusList().isEmpty()) {
                                // Only a status equal to 2 ends the wait with success. The
                                // listener then receives the registration result, not the status
                                // result.
                                if (statusResult.getData().getStatusList().get(0).getStatus() == 2) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(result);
                                        }
                                    });
                                    return;
                                }
                            }
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // Restores the interrupt flag on the pool thread and ends the
                                // task. The listener is not called and the cleanup delete does not
                                // run.
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                        // Reached after the fifth check fails: the person registered above is
                        // deleted. The delete's own result is not read, and the listener gets
                        // error 100005 whatever the delete returned.
                        fdClient.deleteFaceDepot(personIds, "");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                NHEError error = new NHEError(100005, "check face status timeout");
                                listener.onError(error);
                            }
                        });
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Relate step failed: its own code and error text are reported, or
                                // 100002 with a relate-specific message when the result was null.
                                NHEError error = new NHEError(relate != null ? relate.getCode() : 100002, relate != null ? relate.getError() : "relate result is null");
                                listener.onError(error);
                            }
                        });
                    }
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Registration failed or returned no data. A non-null result reports
                            // its own code and error, even when the code is 200 and only the data
                            // was null; a null result reports 100002.
                            NHEError error = new NHEError(result != null ? result.getCode() : 100002, result != null ? result.getError() : "register result is null");
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void relateFaceDepotWithDevice(final String deviceId, final List<String> personIds, final String accountId, final OnResultListener<VIoTRelateDeviceResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // One relate request covers every id in personIds. Polling starts only if it
                // returns 200; otherwise the branch at the bottom reports its code.
                final ReqBaseResult result = fdClient.relateFaceDepotWithDevice(1, deviceId, personIds, accountId);
                if (result != null && result.getCode() == 200) {
                    // Starts as a copy of all ids and shrinks as ids reach status 2. It is also
                    // the list sent to each status check, so later polls ask only about ids that
                    // are still pending.
                    final List<String> relateFailList = new ArrayList<>();
                    relateFailList.addAll(personIds);
                    //补偿机制，每隔3秒查询一次关联状态，最多查询10次
                    for (int i = 10; i > 0; i--) {
                        VIoTRelateStatusResult statusResult = fdClient.checkRelateStatus(deviceId, relateFailList, accountId);
                        if (statusResult != null && statusResult.getCode() == 200 && statusResult.getData() != null && statusResult.getData().getStatusList() != null && !statusResult.getData().getStatusList().isEmpty()) {
                            List<VIoTRelateStatusResult.StatusList> list = statusResult.getData().getStatusList();
                            // For each requested id, the first status entry with a matching
                            // personId decides it: status 2 removes the id from the pending list,
                            // and any other status leaves it. Already-removed ids are visited
                            // again, but removing a missing element changes nothing. Example: ids
                            // [p1,p2,p3] with entries p1=2 and p2=1 leave [p2,p3] pending.
                            for (String personId : personIds) {
                                for (VIoTRelateStatusResult.StatusList statusList : list) {
                                    if (personId.equals(statusList.getPersonId())) {
                                        if (statusList.getStatus() == 2) {
                                            relateFailList.remove(personId);
                                        }
                                        break;
                                    }
                                }
                            }
                            // Emptiness is only tested here, and removals happen only inside this
                            // branch, so every full confirmation is caught in the same pass.
                            // Success is posted with relateResult 0 and the full personIds list,
                            // and the task returns.
                            if (relateFailList.isEmpty()) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        VIoTRelateDeviceResult relateDeviceResult = new VIoTRelateDeviceResult();
                                        relateDeviceResult.setCode(200);
                                        relateDeviceResult.setError("success");
                                        VIoTRelateDeviceResult.BeanData beanData = new VIoTRelateDeviceResult.BeanData();
                                        beanData.setRelateResult(0);
                                        beanData.setRelateSuccessPersonIds(personIds);
                                        relateDeviceResult.setData(beanData);
                                        listener.onResult(relateDeviceResult);
                                    }
                                });
                                return;
                            }
                        }
                        try {
                            Thread.sleep(3 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Restores the interrupt flag and ends the task. The listener is not
                            // called, and pending relations are not cancelled.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                    // Ids still pending after the last poll are sent to the same relate call with
                    // 0 as the first argument, as cancelFaceDepotRelateDevice does. The result of
                    // that call is not read.
                    if (!relateFailList.isEmpty()) {
                        fdClient.relateFaceDepotWithDevice(0, deviceId, relateFailList, accountId);
                    }
                    // The timeout outcome is still delivered through onResult with code 200.
                    // Callers must read relateResult to tell partial or total failure apart from
                    // full success.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            VIoTRelateDeviceResult relateDeviceResult = new VIoTRelateDeviceResult();
                            relateDeviceResult.setCode(200);
                            relateDeviceResult.setError("success");
                            VIoTRelateDeviceResult.BeanData beanData = new VIoTRelateDeviceResult.BeanData();
                            // -2: all failed, -1: partly successful
                            beanData.setRelateResult(relateFailList.size() == personIds.size() ? -2 : -1);
                            // successList is personIds minus the pending ids. With [p1,p2,p3] and
                            // [p3] pending, relateResult is -1 and successList is [p1,p2]; with
                            // all pending, it is -2 with an empty list. An empty personIds also
                            // ends here with -2 unless a check returns a non-empty status list.
                            List<String> successList = new ArrayList<>(personIds);
                            successList.removeAll(relateFailList);
                            beanData.setRelateSuccessPersonIds(successList);
                            relateDeviceResult.setData(beanData);
                            listener.onResult(relateDeviceResult);
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The relate request itself failed. Its code and error are reported,
                            // or 100002 with a relate-specific message when the result is null,
                            // and no polling or cleanup happens.
                            NHEError error = new NHEError(result != null ? result.getCode() : 100002, result != null ? result.getError() : "relate result is null");
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }

    /**
     * The caller's listener goes to fdHttp unchanged, so the 200-to-onResult mapping used
     * elsewhere does not apply. Which responses reach onResult or onError, and on which thread, is
     * decided by fdHttp.
     */
    @Override
    public void switchFaceAlgorithm(final List<String> deviceIds, int algorithmType, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdHttp.switchFaceAlgorithm(deviceIds, algorithmType, listener);
    }

    /**
     * Maps to modifyFaceDepot with personId, name, remark and accountId in that order. The result
     * goes through the usual code-200 mapping, and the delivery thread is up to fdClient.
     */
    @Override
    public void updateFaceDepotPersonInfo(final String personId, final String name, String remark, String accountId, OnResultListener<ReqBaseResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        fdClient.modifyFaceDepot(personId, name, remark, accountId, new CLCallback<ReqBaseResult>() {
            @Override
            public void onResponse(ReqBaseResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }
}
