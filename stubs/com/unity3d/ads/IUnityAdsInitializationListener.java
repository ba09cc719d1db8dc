/* Stand-in for the Unity Ads SDK, which is not available here: only the members the project names; no ad ever loads. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
