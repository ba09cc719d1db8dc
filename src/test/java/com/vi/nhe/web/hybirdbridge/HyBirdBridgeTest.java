/*
 * Checks how the hybrid bridge routes what a page sends. A "setPageTitle" action reaches the
 * bridge interface's method of that name with an AudioModel holding the data and the bridge's own
 * methods object. A "message" action reaches receiveData with the raw text and a callback whose
 * reply goes back to the page. A call on the proxy from HyBirdProxyHandler.init reaches the
 * adapter registered on it, which passes it on to the UI protocol. Each interface is a recording
 * dynamic proxy that writes into one shared list, read by index in call order.
 */
package com.vi.nhe.web.hybirdbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.priberio.jsbridge.BridgeWebView;
import com.vi.nhe.web.hybirdbridge.ability.AbilityProtocolAdapter;
import com.vi.nhe.web.hybirdbridge.protocol.CustomHybridBridgeInterface;
import com.vi.nhe.web.hybirdbridge.protocol.HyBirdAdapter;
import com.vi.nhe.web.hybirdbridge.protocol.HyBirdProxyHandler;
import com.vi.nhe.web.hybirdbridge.protocol.IAbilityProtocol;
import com.vi.nhe.web.hybirdbridge.protocol.IUIProtocol;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import dalrenor.AudioModel;
import dalrenor.HybridBridge;
import dalrenor.JsCallback;

@RunWith(RobolectricTestRunner.class)
public class HyBirdBridgeTest {

    /**
     * Each entry is {method name, first argument or null, whole argument array}; all recorders in
     * a test share it, so indices follow arrival order across proxies.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every method of the interface lands in this one handler, whatever its name or arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, args) -> {
            calls.add(new Object[]{m.getName(), args == null ? null : args[0], args});
            // A dynamic proxy that returns null for a primitive boolean makes the caller throw
            // NullPointerException, so those methods answer false; all others answer null.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    @Test
    public void pageActionGoesToItsBridgeMethodWithItsData() throws Exception {
        HybridBridge bridge = new HybridBridge(new BridgeWebView(RuntimeEnvironment.getApplication()),
                recorder(CustomHybridBridgeInterface.class));
        // A null reply callback is enough here, since only the routed call is checked.
        bridge.handler("{\"action\":\"setPageTitle\",\"data\":{\"title\":\"Home\"}}", null);

        assertEquals("setPageTitle", calls.get(0)[0]);
        AudioModel model = (AudioModel) calls.get(0)[1];
        assertEquals("Home", new JSONObject(model.data).getString("title"));
        // Same instance, not an equal copy: the model carries the bridge's own methods object.
        assertSame(bridge.methods, model.methods);
    }

    @Test
    public void otherMessageGoesToReceiveDataAndRepliesReachThePage() {
        HybridBridge bridge = new HybridBridge(new BridgeWebView(RuntimeEnvironment.getApplication()),
                recorder(CustomHybridBridgeInterface.class));
        String msg = "{\"action\":\"message\",\"data\":{\"activity\":\"getDeviceList\"}}";
        String[] reply = new String[1];
        bridge.handler(msg, data -> reply[0] = data);

        assertEquals("receiveData", calls.get(0)[0]);
        assertEquals(msg, calls.get(0)[1]);
        ((JsCallback) ((Object[]) calls.get(0)[2])[1]).onCallBack("ok");
        assertEquals("ok", reply[0]);
    }

    @Test
    public void abilityCallReachesTheRegisteredAdapter() {
        HyBirdProxyHandler handler = new HyBirdProxyHandler();
        // The returned protocol forwards through the handler, so an adapter registered after init
        // still receives the calls made below.
        IAbilityProtocol protocol = HyBirdProxyHandler.init(handler, HyBirdAdapter.class);
        handler.register(new AbilityProtocolAdapter(RuntimeEnvironment.getApplication(), recorder(IUIProtocol.class)));
        AudioModel model = new AudioModel();
        model.data = "{\"title\":\"Home\"}";
        protocol.setPageTitle(model);
        protocol.getPageParams(null);

        assertEquals("setPageTitle", calls.get(0)[0]);
        // The adapter passes the UI protocol the model's data string, not the model itself.
        assertEquals(model.data, calls.get(0)[1]);
        assertEquals("getPageParams", calls.get(1)[0]);
        // With a null model, getPageParams still reaches the UI protocol with an argument array.
        assertNotNull(calls.get(1)[2]);
    }
}
