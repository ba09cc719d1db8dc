package com.priberio.main.data

/**
 * Posted on the EventBus when the account is being cancelled; isSelf tells the device lists that
 * the user cancelled it here, so the forced-logout flow does not run.
 */
class SelfCancelAccountInfo(val isSelf: Boolean)
