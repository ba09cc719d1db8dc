/*
 * Mutable pairing of a source id with an integer event type.
 */
package com.priberio.appwidget.model

data class EventNotifyModel(var srcId: String, var eventType: Int)
