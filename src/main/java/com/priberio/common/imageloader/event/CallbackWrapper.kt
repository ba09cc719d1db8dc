/*
 * Pairs a callback for possibly null bytes with its timeout Job.
 */
package com.priberio.common.imageloader.event

import kotlinx.coroutines.Job

data class CallbackWrapper(
    val callback: (ByteArray?) -> Unit,
    val timeoutJob: Job
)
