/*
 * Builds analytics TrackingEvent values from plain strings, mapping each argument onto a
 * differently named field of the Error or Impression event.
 */
package analytics3

import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent

internal object TrackingEvents2 {
  fun buildErrorEvents(
    eventName: String,
    outcome: String,
    code: String?,
    message: String?,
    raw: String? = null
  ): TrackingEvent {
    // A null code becomes the literal "error" failure reason; the other nullable arguments pass
    // through unchanged.
    return TrackingEvent.Error(
      message = eventName,
      failureReason = code ?: "error",
      metadata = outcome,
      unrecognizedCard = message,
      rawResponse = raw
    )
  }
  fun buildImpressionEvents(
    eventName: String,
    outcome: String,
    from: String? = "",
    extra: String? = ""
  ): TrackingEvent {
    // The defaults for from and extra are empty strings, but explicit nulls are still accepted.
    return TrackingEvent.Impression(
      existingCards = from,
      cards = outcome,
      hasMoreCards = extra,
      metadataKeys = eventName
    )
  }
}
