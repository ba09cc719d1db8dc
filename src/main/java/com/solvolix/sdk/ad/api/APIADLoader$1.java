/*
 * HTTP callback that holds an APIADLoader and an AdCallback; the constructor and the before,
 * after, cancel, fail and success hooks each pass their arguments to JniLib1754640761.cV with
 * their own index, so nothing is decided on the Java side.
 */
package com.solvolix.sdk.ad.api;

import com.fort.andJni.JniLib1754640761;

import java.util.Map;

public final class APIADLoader$1 implements com.solvolix.sdk.others.http.MapHttpCallback
{

    @Override
    public final void after()
    {
    	JniLib1754640761.cV(this, 316);
    }

    @Override
    public final void before()
    {
    	JniLib1754640761.cV(this, 317);
    }

    @Override
    public final void cancel()
    {
    	JniLib1754640761.cV(this, 318);
    }

    @Override
    public final void fail(int code, String message)
    {
    	JniLib1754640761.cV(this, code, message, 319);
    }

    @Override
    public final void success(Map<String, Object> map)
    {
    	// The response map is handed to the native call under index 320, together with this
    	// callback and its fields.
    	JniLib1754640761.cV(this, map, 320);
    }

	public APIADLoader$1(APIADLoader loader, AdCallback callback)
	{
		JniLib1754640761.cV(this, loader, callback, 321);
	}
    AdCallback callback;
    APIADLoader loader;

}
