/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
