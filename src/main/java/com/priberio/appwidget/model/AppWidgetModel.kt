package com.priberio.appwidget.model

import app.widget.LoadStatus

/**
 * Pairs a load status with its payload.
 */
data class AppWidgetModel<T>(var status: LoadStatus, var data: T)
