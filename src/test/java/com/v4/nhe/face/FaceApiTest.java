/*
 * Reads the faces a camera has seen through the face component against the local cloud, checking
 * the ordering of people, their counts, paging and ownership. A camera of another account is bound
 * first, then the signed-in account's camera sees Bob twice and Eve once. The faces helper puts
 * either the result or an NHEError into one box and returns whatever await gives back, so each
 * caller casts to the type it expects.
 */
package com.v4.nhe.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The faces a camera has seen, as the device list asks for them through ComponentProvider's face
 * component: the people of the account's camera with how often each was seen, paged from a person;
 * another account's camera gives an error.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceApiTest extends LocalCloudTestBase {

    /**
     * Returns a GetDeviceFaceResult on success or an NHEError on failure, both through the same
     * box.
     */
    private Object faces(String deviceId, String startPersonId, int count) {
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.getFaceInstance().queryDeviceFaceList(deviceId, startPersonId, count, "",
                new OnResultListener<GetDeviceFaceResult>() {
                    @Override
                    public void onResult(GetDeviceFaceResult result) {
                        put(box, result);
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(box, error);
                    }
                });
        return await(box);
    }

    @Test
    public void theCamerasPeopleComePagedAndOtherAccountsCamerasAreRefused() {
        // Registered and bound before signIn, so this camera belongs to an account other than the
        // signed-in one.
        cloud.bindDevice(cloud.register("other@example.com", "pw"), "dev-other", "Gate", PRODUCT_KEY);
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
        // Bob is seen at 1000 and again at 3000, which gives him a times count of 2.
        LocalCloud.Face bob = cloud.seeFace("dev-ann", "Bob", 1000L);
        cloud.seeFace("dev-ann", "Eve", 2000L);
        cloud.seeFace("dev-ann", "Bob", 3000L);

        List<GetDeviceFaceResult.DataBean.FaceListBean> all =
                ((GetDeviceFaceResult) faces("dev-ann", "", -1)).getData().getFaceList();
        assertEquals(2, all.size());
        assertEquals(bob.personId, all.get(0).getPersonId());
        // Two sightings of Bob counted as one entry with times 2.
        assertEquals(2, all.get(0).getTimes());

        List<GetDeviceFaceResult.DataBean.FaceListBean> next =
                ((GetDeviceFaceResult) faces("dev-ann", bob.personId, 1)).getData().getFaceList();
        assertEquals(1, next.size());
        assertEquals("Eve", next.get(0).getPersonName());

        // Asking for the other account's camera must produce an NHEError whose code is not 200; a
        // result object here would fail the cast.
        assertNotEquals(200, ((NHEError) faces("dev-other", "", -1)).getErrorCode());
    }
}
