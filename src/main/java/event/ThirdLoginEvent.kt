package event

import login.LoginType

/**
 * Asks the login screen to start the grant of a third-party sign-in platform.
 */
class ThirdLoginEvent(val platform: LoginType)
