/*
 * Defines LocalLifecycleOwner, taking the framework's composition local by reflection when
 * possible and otherwise creating a static one that throws if read without a provider.
 */
package app.compose.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Reuses the compose-ui LocalLifecycleOwner when it can be found and is not deprecated.
private val localLifecycleOwnerFromFramework: ProvidableCompositionLocal<LifecycleOwner>? = runCatching {
    // runCatching turns a missing class or method, or a failed call, into null, which leads to the
    // fallback below.
    val kt = LifecycleOwner::class.java.classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
    val getter = kt.getMethod("getLocalLifecycleOwner")
    val deprecated = getter.annotations.any { it is Deprecated }
    if (deprecated) null else getter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
}.getOrNull()

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    localLifecycleOwnerFromFramework ?: staticCompositionLocalOf<LifecycleOwner> {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
