/*
 * Subclasses MTCommonService without adding or overriding any members.
 */
package com.priberio.jiguang.service

import com.brinomex.privates.common.component.MTCommonService

class UserService: MTCommonService() {
}
